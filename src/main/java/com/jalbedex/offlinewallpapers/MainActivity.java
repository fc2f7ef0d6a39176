/*
 * Shows one wallpaper at full size. onCreate picks the category's image array from the "type"
 * extra, parses the index from the "id2" title, loads that image into a PhotoView, and hands the
 * array, title and view to BottomMenuClickListener. An interstitial ad loaded at start has a
 * listener that reaches back through the static accessors here to show it, fall back to a StartApp
 * ad, or install a banner via setAdView. saveImage and shareImage copy the chosen image into the
 * media store and launch a chooser for it.
 */
package com.jalbedex.offlinewallpapers;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.wallpapers.ui.BottomMenuClickListener;
import app.wallpapers.ui.MainInterstitialListener;
import app.wallpapers.ui.NavigationDrawerHandler;

import com.bumptech.glide.Glide;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.navigation.NavigationView;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.io.File;
import java.util.Date;

/* Here user is presented with
 * full size wallpaperImage and menu to share, save or set
 * wallpapers
 */
public class MainActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Stays null until the interstitial is dismissed and its listener installs a banner through
     * setAdView, hence the null check in onDestroy.
     */
    public AdView adView;
    public InterstitialAd interstitialAd;
    public StartAppAd startAppAd;

    /**
     * These static accessors let listeners in another package reach the activity's ad objects.
     */
    public static AdView getAdView(MainActivity mainActivity) {
        return mainActivity.adView;
    }

    public static StartAppAd getStartAppAd(MainActivity mainActivity) {
        return mainActivity.startAppAd;
    }

    public static InterstitialAd getInterstitialAd(MainActivity mainActivity) {
        return mainActivity.interstitialAd;
    }

    public static void prepareDirectories(MainActivity mainActivity) {
        mainActivity.createDcimDirectories();
    }

    /**
     * Builds DCIM and then DCIM/Camera on external storage; the parent goes first because mkdir
     * does not create missing parents. Existing folders are left alone, and any exception is
     * dropped, so saving or sharing is still attempted afterwards.
     */
    public final void createDcimDirectories() {
        try {
            String path_parent = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "DCIM";
            File file = new File(path_parent);
            if (!file.exists())
                file.mkdir();

            String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "DCIM" + File.separator + "Camera";
            File destFile = new File(path);
            if (!destFile.exists())
                destFile.mkdir();
        } catch (Exception exc) {
        }

    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The StartApp SDK is initialized before the StartAppAd is built on the next line.
        // Automatic interstitials are then turned off, and the ad is shown explicitly from the
        // interstitial listener's error handler.
        StartAppSDK.init(MainActivity.this, "YOUR_STARTAPP_APP_ID", true);
        startAppAd = new StartAppAd(this);
        StartAppAd.disableAutoInterstitial();
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        //Drawer Navigation Menu
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
// Instantiate an interstitial view
        interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
// Set listeners for the Interstitial Ad
        interstitialAd.setAdListener(new MainInterstitialListener(this));
// Load a new interstitial ad and show when it is loaded
        interstitialAd.loadAd();
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        //bottom menu of the full size wallpaper image
        ActionMenuView amv = findViewById(R.id.toolbar_bottom);
        final PhotoView imageView = findViewById(R.id.imgview1);
        Menu menu = amv.getMenu();
        MenuInflater minflater = new MenuInflater(this);
        // The bottom menu is inflated into the ActionMenuView's own menu, not the toolbar's
        // options menu.
        minflater.inflate(R.menu.bottom_menu, menu);
        //get values passed in the intent
        String category = getIntent().getStringExtra("type");
        TypedArray images;
        // The intent must carry a "type" extra, since equals is called on it; "track" maps to the
        // tracks array and any other value falls back to nature.
        if (category.equals("nature")) {
            images = getResources().obtainTypedArray(R.array.nature);
        } else if (category.equals("track")) {
            images = getResources().obtainTypedArray(R.array.tracks);
        } else if (category.equals("flowers")) {
            images = getResources().obtainTypedArray(R.array.flowers);
        } else if (category.equals("buildings")) {
            images = getResources().obtainTypedArray(R.array.buildings);
        } else {
            images = getResources().obtainTypedArray(R.array.nature);
        }
        final TextView titleView = findViewById(R.id.hfval);
        // The "id2" extra becomes the title, and that text is the only record of the current
        // index, which BottomMenuClickListener keeps updating.
        titleView.setText(getIntent().getStringExtra("id2"));
        //loading full size wallpaper image from resource
        int position = Integer.parseInt(titleView.getText().toString().replace("Image#", ""));
        // The index comes from the title with "Image#" removed, so "Image#3" gives 3 and selects
        // the drawable id passed to Glide. A title that is not a number after the prefix is
        // removed makes parseInt throw NumberFormatException.
        Glide.with(this).load(images.getResourceId(position, -1)).into(imageView);
        //setting OnMenuItemClick listeners over All Menu Item Clicks of Bottom Menu of MainActivity
        amv.setOnMenuItemClickListener(new BottomMenuClickListener(this, titleView, images, imageView));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.grid, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        // Both ad objects are released before super.onDestroy.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_settings) {
            try {
                // Opens the developer's store page with the market scheme, falling back to the web
                // page when no store app handles it.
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

    /**
     * Stores the banner for the static getter and returns the same view.
     */
    public static AdView setAdView(MainActivity mainActivity, AdView adView) {
        mainActivity.adView = adView;
        return adView;
    }

    public static void saveImage(MainActivity mainActivity, TypedArray images, int position) {
        // Decodes the drawable at the index into a Bitmap, and insertImage copies it into the
        // media store titled with the current date and time. The returned content URI is what the
        // chooser receives.
        Bitmap bm = BitmapFactory.decodeResource(mainActivity.getResources(), images.getResourceId(position, -1));
        Uri bmpUri = Uri.parse(MediaStore.Images.Media.insertImage(mainActivity.getContentResolver(), bm, new Date().toString(), null));
        // ACTION_ATTACH_DATA with an image type offers apps that can use the picture, such as to
        // set it as wallpaper, so saving stores the image and then offers to apply it.
        Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setDataAndType(bmpUri, "image/*");
        intent.putExtra("mimeType", "image/*");
        mainActivity.startActivity(Intent.createChooser(intent, "Set as: "));
    }

    public static void shareImage(MainActivity mainActivity, TypedArray images, int position) {
        Bitmap bm = BitmapFactory.decodeResource(mainActivity.getResources(), images.getResourceId(position, -1));
        Uri bmpUri = Uri.parse(MediaStore.Images.Media.insertImage(mainActivity.getContentResolver(), bm, new Date().toString(), null));
        // Sends the media store copy as an EXTRA_STREAM attachment through a chooser.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, bmpUri);
        mainActivity.startActivity(Intent.createChooser(intent, "Share Image using"));
    }


    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // implementing effect on number items of NavigationDrawer
        NavigationDrawerHandler.openCategory(this, item.getTitle().toString(), this);
        // Closes the drawer after the handler runs, whatever item was chosen.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }
}
