package app.wallpapers.ui;

import android.app.ProgressDialog;
import android.os.Handler;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAdListener;
import com.jalbedex.offlinewallpapers.MainActivity;
import com.jalbedex.offlinewallpapers.R;
import com.startapp.android.publish.adsCommon.StartAppAd;

/**
 * InterstitialAdListener of MainActivity.
 * Shows a loading message before the interstitial ad, falls back to a
 * StartApp ad on error and loads a facebook BannerAd once the
 * interstitial is dismissed
 */

public class MainInterstitialListener implements InterstitialAdListener {
    public final MainActivity activity;
    public MainInterstitialListener(MainActivity activity) {
        this.activity=activity;
    }
    @Override
    public void onAdLoaded(Ad ad) {
// Show a loading message
        final ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setMessage("Ad is loading..");
        dialog.show();
        // The loading dialog stays up for 2000 ms. After that, DelayedDialogDismisser closes it
        // and shows the interstitial that has already loaded.
        new Handler().postDelayed(new DelayedDialogDismisser(this,dialog),2000);
    }



    @Override
    public void onError(Ad ad, AdError adError) {
       // On any interstitial error, the StartApp offerwall is loaded and showAd is called right
       // after it.
       MainActivity.getStartAppAd(activity).loadAd(StartAppAd.AdMode.OFFERWALL);
        MainActivity.getStartAppAd(activity).showAd();
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // The banner is created only after the interstitial is dismissed. It is stored on the
        // activity so that onDestroy there can destroy it.
        MainActivity.setAdView(activity,new AdView(activity, "YOUR_MAIN_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50));
// Find the Ad Container
        LinearLayout adContainer = activity.findViewById(R.id.banner_container);
// Add the ad view to your activity layout
        adContainer.addView(MainActivity.getAdView(activity));
// Request an ad
        MainActivity.getAdView(activity).loadAd();
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }
}
