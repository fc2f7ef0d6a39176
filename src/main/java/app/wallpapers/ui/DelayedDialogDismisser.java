package app.wallpapers.ui;

import android.app.ProgressDialog;

import com.jalbedex.offlinewallpapers.MainActivity;

/**
 * Dismisses the loading dialog and shows the interstitial ad
 * of main Activity
 */

public class DelayedDialogDismisser implements Runnable {
    public final MainInterstitialListener listener;
    public final ProgressDialog dialog;

    public DelayedDialogDismisser(MainInterstitialListener listener, ProgressDialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    /**
     * Posted with a delay from onAdLoaded. The dialog is dismissed first, and then the activity's
     * loaded interstitial is shown.
     */
    @Override
    public void run() {
        dialog.dismiss();
        MainActivity.getInterstitialAd(listener.activity).show();
    }
}
