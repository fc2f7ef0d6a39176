/*
 * Start screen that lists wallpaper categories as cards. Each card's listener calls back into
 * openCategory, which maps the card id to a "type" extra and opens GridActivity. It also sets up
 * the toolbar and navigation drawer, loads a banner ad into the bottom container, and asks for
 * storage write permission at start on Android 6.0 and later. The banner is released in onDestroy,
 * and the overflow menu sends the user to the store listing.
 */
package com.jalbedex.offlinewallpapers;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.wallpapers.ui.BuildingsClickListener;
import app.wallpapers.ui.FlowerClickListener;
import app.wallpapers.ui.NatureClickListener;
import app.wallpapers.ui.NavigationDrawerHandler;
import app.wallpapers.ui.TrackClickListener;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.material.navigation.NavigationView;

/* Here user is presented
 * categories of wallpapers on the basis of cardviews.
 */

public class CategoriesActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Created in onCreate and destroyed in onDestroy; the null check there covers a destroy that
     * comes before creation.
     */
    public AdView adView;

    /**
     * Shared entry point for the four card listeners; it only forwards the clicked view to
     * openCategory on the given activity.
     */
    public static void  handleCategoryClick(CategoriesActivity categoriesActivity, View view) {
        categoriesActivity.openCategory(view);
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // With the drawer open, Back closes it instead of leaving the activity.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_categories);
     // The ad SDK is initialized before the banner is created further down in this method.
     AudienceNetworkAds.initialize(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        findViewById(R.id.cBuildingsWallpapers).setOnClickListener(new BuildingsClickListener(this));
        findViewById(R.id.cFlowerWallpapers).setOnClickListener(new FlowerClickListener(this));
        findViewById(R.id.cNatureWallpapers).setOnClickListener(new NatureClickListener(this));
        findViewById(R.id.cTrackWallpapers).setOnClickListener(new TrackClickListener(this));
        //Drawer Navigation Menu
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        // syncState makes the toolbar's drawer icon match the drawer's current open or closed
        // state.
        toggle.syncState();
// Instantiate an AdView view
        adView = new AdView(this, "YOUR_CATEGORIES_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_containerc);
        adContainer.addView(adView);
        adView.loadAd();
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The permission is asked for at start with request code 1, so later saving and
                // sharing can write to external storage; below Android 6.0 the check is skipped
                // because install-time grants apply.
                if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                }
            }
        } catch (Exception exc) {
            // Any exception from the permission request is only logged, so startup continues.
            Log.d("a", exc.getMessage());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.categories, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_settings) {
            try {
                // Tries the store app's market scheme first; if no app handles it, the
                // ActivityNotFoundException branch opens the same developer page in a browser.
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://search?q=pub:Example+Developer")));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer")));
            }

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public final void openCategory(View v) {
        // The view must be a CardView, otherwise the cast throws ClassCastException.
        CardView cardView = (CardView) v;
        Intent i = new Intent(this, GridActivity.class);
        if (cardView.getId() == R.id.cNatureWallpapers) {
            i.putExtra("type", "nature");
        } else if (cardView.getId() == R.id.cBuildingsWallpapers) {
            i.putExtra("type", "buildings");
        } else if (cardView.getId() == R.id.cFlowerWallpapers) {
            i.putExtra("type", "flowers");
        } else if (cardView.getId() == R.id.cTrackWallpapers) {
            i.putExtra("type", "track");
        }
        // A card id outside the four listed starts GridActivity with no "type" extra.
        startActivity(i);
    }
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // implementing effect on number items of NavigationDrawer
        NavigationDrawerHandler.openCategory(this, item.getTitle().toString(), this);
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The drawer is closed after the drawer handler runs, whatever item was picked.
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }
}
