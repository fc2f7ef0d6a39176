/*
 * Drives the category screen under Robolectric. Each test gets a freshly set-up activity, performs
 * a click, a menu action or a back press, then reads the next started intent or the drawer state
 * from the activity's shadow. Drawer tests open the drawer without animation and call settle after
 * any action that closes it, because the close only advances through computeScroll.
 */
package com.jalbedex.offlinewallpapers;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CategoriesActivityTest {
    /**
     * JUnit makes a new instance for each test method, so every test gets its own activity, taken
     * through create, start and resume by setup.
     */
    private final CategoriesActivity activity = Robolectric.buildActivity(CategoriesActivity.class).setup().get();

    /** The drawer slides in computeScroll, which runs on drawing, and Robolectric draws nothing. */
    private static void settle(DrawerLayout drawer) {
        // 100 frames of 16 ms give 1.6 s of looper time and 100 scroll steps for the slide to
        // finish; with fewer, the drawer may still be mid-slide when the test checks isDrawerOpen.
        for (int frame = 0; frame < 100; frame++) {
            drawer.computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    @Test
    public void launchShowsCardsAndBannerAndAsksForStorage() {
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cTrackWallpapers).getVisibility());
        LinearLayout banner = activity.findViewById(R.id.banner_containerc);
        assertSame(activity.adView, banner.getChildAt(0));
        // Launch alone must request the storage-write permission, and only that one, with request
        // code 1.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);
    }

    @Test
    public void eachCardOpensItsCategory() {
        // The two arrays are parallel: card i must open the grid with types[i] as the type extra,
        // so the third card gives "flowers".
        int[] cards = {R.id.cNatureWallpapers, R.id.cBuildingsWallpapers, R.id.cFlowerWallpapers, R.id.cTrackWallpapers};
        String[] types = {"nature", "buildings", "flowers", "track"};
        for (int i = 0; i < cards.length; i++) {
            activity.findViewById(cards[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // intent its own click started.
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(GridActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(types[i], next.getStringExtra("type"));
        }
    }

    @Test
    public void moreAppsOpensTheStoreSearch() {
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_settings, 0);
        assertEquals("market", shadowOf(activity).getNextStartedActivity().getData().getScheme());
    }

    @Test
    public void drawerItemOpensItsCategoryAndClosesTheDrawer() {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // Passing false opens the drawer without animation, so it is open at once and needs no
        // settling before the menu action.
        drawer.openDrawer(GravityCompat.START, false);
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_flowers, 0);
        settle(drawer);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GridActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("flowers", next.getStringExtra("type"));
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void backClosesAnOpenDrawerBeforeLeaving() {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        // The first back press must only close the drawer, which settle completes, and the
        // activity keeps running; only the second press, with the drawer shut, finishes it.
        activity.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
