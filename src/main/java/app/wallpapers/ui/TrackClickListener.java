package app.wallpapers.ui;

import android.view.View;

import com.jalbedex.offlinewallpapers.CategoriesActivity;

/**
 * Click Handler for track category cardView.
 * This class systematically handle click event over track category
 * and is eventually responsible for calling method responsible for
 * taking user to GridActivity
 */

public class TrackClickListener implements View.OnClickListener {
    public final CategoriesActivity activity;

    public TrackClickListener(CategoriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A card id other than the four known ones still starts GridActivity, but without a "type"
        // extra.
        CategoriesActivity.handleCategoryClick(activity, v);
    }
}
