/*
 * Checks the grid screen. openGrid launches GridActivity with a type extra, and the test reads the
 * title, type and image of the RecyclerView's cells. A cell click's intent is then passed
 * unchanged to MainActivity, following the path through to the wallpaper view. imageShown waits
 * for image loads that finish on other threads.
 */
package com.jalbedex.offlinewallpapers;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GridActivityTest {

    private static GridActivity openGrid(String type) {
        return Robolectric.buildActivity(GridActivity.class, new Intent().putExtra("type", type)).setup().get();
    }

    /** Glide decodes on its own threads and delivers on the main looper. */
    private static boolean imageShown(ImageView image) throws InterruptedException {
        // Polls every 20 ms for at most 10 s, and idle runs the result Glide posted; after the
        // deadline it returns false, which fails the calling assertTrue.
        long deadline = System.currentTimeMillis() + 10000;
        while (image.getDrawable() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return image.getDrawable() != null;
    }

    @Test
    public void gridListsTheCategoryWithThumbnails() throws Exception {
        RecyclerView list = openGrid("flowers").findViewById(R.id.recyclerView);
        // Each category must hold five wallpapers, and titles count from zero, so cell 0 reads
        // "Image#0".
        assertEquals(5, list.getAdapter().getItemCount());
        View cell = list.getChildAt(0);
        assertEquals("Image#0", ((TextView) cell.findViewById(R.id.text)).getText().toString());
        assertEquals("flowers", ((TextView) cell.findViewById(R.id.type)).getText().toString());
        assertTrue(imageShown((ImageView) cell.findViewById(R.id.image2)));
    }

    @Test
    public void cellOpensItsWallpaper() throws Exception {
        GridActivity grid = openGrid("track");
        ((RecyclerView) grid.findViewById(R.id.recyclerView)).getChildAt(1).performClick();
        Intent next = shadowOf(grid).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("track", next.getStringExtra("type"));
        assertEquals("Image#1", next.getStringExtra("id2"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals("Image#1", ((TextView) main.findViewById(R.id.hfval)).getText().toString());
        assertTrue(imageShown((ImageView) main.findViewById(R.id.imgview1)));
    }
}
