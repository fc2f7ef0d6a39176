/*
 * Handles the bottom menu under the full-size wallpaper. Forward and back step through the
 * category's image array and reload the PhotoView with Glide. Share and save hand the current
 * image to MainActivity after creating the DCIM folders and, on Android 6.0 and later, checking
 * storage write permission. The current index is kept only in the title TextView's text, which is
 * parsed on every click and rewritten after each step.
 */
package app.wallpapers.ui;

import android.Manifest;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.os.Build;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.jalbedex.offlinewallpapers.MainActivity;
import com.jalbedex.offlinewallpapers.R;

/**
 * ActionMenuClickListener for the forward, back, share and save menus
 * of main Activity
 */

public class BottomMenuClickListener implements ActionMenuView.OnMenuItemClickListener {
    public final MainActivity activity;
    public final TextView titleView;
    public final TypedArray images;
    public final PhotoView photoView;

    public BottomMenuClickListener(MainActivity activity, TextView titleView, TypedArray images, PhotoView photoView) {
        this.activity = activity;
        this.titleView = titleView;
        this.images = images;
        this.photoView = photoView;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Both title forms parse to their number: the "Image#3" text set when the screen opens,
        // and the bare "4" this listener writes after a step.
        int position = Integer.parseInt(titleView.getText().toString().replace("Image#", ""));
        if (item.getItemId() == R.id.menu_forward) {
            // With 10 images, forward moves at most to index 9, and a tap on the last image does
            // nothing.
            if (position < images.length() - 1) {
                titleView.setText(Integer.toString(++position));
                Glide.with(activity.getApplicationContext())
                        .load(images.getResourceId(position, -1))
                        .into(photoView);
            }
        } else if (item.getItemId() == R.id.menu_back) {
            // Back stops at index 0.
            if (position != 0) {
                titleView.setText(Integer.toString(--position));
                Glide.with(activity.getApplicationContext())
                        .load(images.getResourceId(position, -1))
                        .into(photoView);
            }
        } else if (item.getItemId() == R.id.menu_share) {
            MainActivity.prepareDirectories(activity);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                int permissionCheck = activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                    // This tap only asks for permission (request code 1), and no share happens in
                    // it; the user has to tap again once the permission is granted.
                    activity.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                } else {
                    MainActivity.shareImage(activity, images, position);
                }

            }
            else {
                // Before Android 6.0 the storage permission is granted at install time, so the
                // image is shared straight away.
                MainActivity.shareImage(activity, images, position);
            }

        } else if (item.getItemId() == R.id.menu_save) {
            MainActivity.prepareDirectories(activity);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                int permissionCheck = activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                    activity.requestPermissions(new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                } else {
                    MainActivity.saveImage(activity, images, position);
                }

            }
            else {MainActivity.saveImage(activity, images, position);
            }

        }
        // Every item, including an unknown id, is reported as handled.
        return true;
    }
}
