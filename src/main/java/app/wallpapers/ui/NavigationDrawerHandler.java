package app.wallpapers.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.jalbedex.offlinewallpapers.GridActivity;

/**
 * Handler of the navigation drawer of both screens. The drawer lists the
 * categories by name, and the chosen one opens in GridActivity.
 */
public class NavigationDrawerHandler {

    public static void openCategory(Context context, String title, Activity activity) {
        Intent i = new Intent(context, GridActivity.class);
        i.putExtra("type", title.toLowerCase());
        activity.startActivity(i);
    }
}
