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
     * loaded interstitial is shown. Nothing runs once the activity is destroyed, as its dialog
     * window is gone then.
     */
    @Override
    public void run() {
        if (listener.activity.isDestroyed()) {
            return;
        }
        dialog.dismiss();
        MainActivity.getInterstitialAd(listener.activity).show();
    }
}
