/*
 * Drives the wallpaper screen through its bottom toolbar, top menu and ad callbacks, starting it
 * with a type and an id2 extra. tap fires one bottom menu item and returns the caption shown
 * afterwards, so navigation is checked by text. Ad tests advance the main looper so that the
 * onAdLoaded posted by InterstitialAd.loadAd runs. Some swap in subclasses of InterstitialAd or
 * StartAppAd that record calls instead of showing anything. Share and save tests grant
 * storage-write to the application before setup.
 */
package com.jalbedex.offlinewallpapers;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import app.wallpapers.ui.MainInterstitialListener;

import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.StartAppAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Returns the controller before any lifecycle step, so a test can run setup or only create and
     * destroy.
     */
    private static ActivityController<MainActivity> wallpaper(String type, String id2) {
        return Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("type", type).putExtra("id2", id2));
    }

    private static String tap(MainActivity activity, int item) {
        ((ActionMenuView) activity.findViewById(R.id.toolbar_bottom)).getMenu().performIdentifierAction(item, 0);
        return ((TextView) activity.findViewById(R.id.hfval)).getText().toString();
    }

    @Test
    public void forwardAndBackStopAtTheEnds() {
        // From Image#0, back leaves the caption as it is, and forward shows "1". A second forward
        // still shows "1", and back then shows "0": for track the index stays within 0 and 1, and
        // a move switches the caption to the bare index.
        MainActivity activity = wallpaper("track", "Image#0").setup().get();
        assertEquals("Image#0", tap(activity, R.id.menu_back));
        assertEquals("1", tap(activity, R.id.menu_forward));
        assertEquals("1", tap(activity, R.id.menu_forward));
        assertEquals("0", tap(activity, R.id.menu_back));
    }

    @Test
    public void shareWithPermissionStartsChooserWithStream() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity activity = wallpaper("flowers", "Image#2").setup().get();
        tap(activity, R.id.menu_share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void shareWithoutPermissionOnlyAsksForIt() {
        MainActivity activity = wallpaper("flowers", "Image#2").setup().get();
        tap(activity, R.id.menu_share);
        // Without a grant, share may only ask for the permission: the one started intent is the
        // permission request that Robolectric records, and nothing follows it, so no chooser
        // opens.
        assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).getNextStartedActivity().getAction());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void saveStartsSetAsChooser() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity activity = wallpaper("buildings", "Image#1").setup().get();
        tap(activity, R.id.menu_save);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals("Set as: ", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent attach = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_ATTACH_DATA, attach.getAction());
        assertNotNull(attach.getData());
    }

    @Test
    public void moreAppsFallsBackToTheWebPageWithoutAStore() {
        MainActivity activity = wallpaper("nature", "Image#0").setup().get();
        // With checkActivities, startActivity throws for intents that nothing resolves. The web
        // intent is the only one given a handler (a fake browser), so the test expects the menu to
        // fall back to that page.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_settings, 0);
        assertEquals(web.getData(), shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void interstitialShowsAfterTheLoadingDialogThenTheBanner() {
        MainActivity activity = wallpaper("nature", "Image#0").setup().get();
        // This idle runs the posted onAdLoaded, which must show the loading dialog while the
        // banner container is still empty.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Ad is loading..", shadowOf((ProgressDialog) dialog).getMessage().toString());
        LinearLayout banner = activity.findViewById(R.id.banner_container);
        assertEquals(0, banner.getChildCount());
        // Two seconds of looper time must close the dialog and put the banner first in its
        // container.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertFalse(dialog.isShowing());
        assertSame(activity.adView, banner.getChildAt(0));
    }

    @Test
    public void leavingWhileTheLoadingDialogShowsShowsNoAd() {
        ActivityController<MainActivity> controller = wallpaper("nature", "Image#0").setup();
        shadowOf(Looper.getMainLooper()).idle();
        final List<Object> shown = new ArrayList<>();
        // This is swapped in after the first idle, so the dialog is already showing; the override
        // records any show call that still arrives after pause, stop and destroy.
        controller.get().interstitialAd = new InterstitialAd(controller.get(), "id") {
            @Override
            public void show() {
                shown.add(this);
            }
        };
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertTrue(shown.isEmpty());
    }

    @Test
    public void interstitialErrorShowsTheOfferwall() {
        MainActivity activity = wallpaper("nature", "Image#0").setup().get();
        final List<Object> calls = new ArrayList<>();
        activity.startAppAd = new StartAppAd(activity) {
            @Override
            public void loadAd(AdMode mode) {
                calls.add(mode);
            }

            @Override
            public void showAd() {
                calls.add("showAd");
            }
        };
        // The listener is called directly with an empty AdError; the offerwall must be loaded
        // first and then shown, in that order.
        new MainInterstitialListener(activity).onError(activity.interstitialAd, new AdError());
        assertEquals(Arrays.asList(StartAppAd.AdMode.OFFERWALL, "showAd"), calls);
    }

    @Test
    public void destroyBeforeTheAdLoadsDropsIt() {
        // Only create and destroy run before the looper idles, so the posted onAdLoaded arrives
        // after destroy and must show no dialog; the posted runnable does nothing once destroy has
        // cleared the listener.
        wallpaper("nature", "Image#0").create().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
    }
}
