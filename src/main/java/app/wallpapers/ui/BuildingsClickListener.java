package app.wallpapers.ui;

import android.view.View;

import com.jalbedex.offlinewallpapers.CategoriesActivity;

/**
 * Click Handler for building category cardView.
 * This class systematically handle click event over buildings category
 * and is eventually responsible for calling method responsible for
 * taking user to GridActivity
 */

public class BuildingsClickListener implements View.OnClickListener {
    public final CategoriesActivity activity;

    public BuildingsClickListener(CategoriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // All four category listeners delegate here. openCategory picks the category from the
        // clicked card's id, not from this class.
        CategoriesActivity.handleCategoryClick(activity, v);
    }
}
