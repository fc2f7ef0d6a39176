package app.wallpapers.ui;

import android.view.View;

import com.jalbedex.offlinewallpapers.CategoriesActivity;

/**
 * Click Handler for flower category cardView.
 * This class systematically handle click event over flowerClick CardView
 * and is eventually responsible for calling method responsible for
 * taking user to GridActivity
 */

public class FlowerClickListener implements View.OnClickListener {
    public final CategoriesActivity activity;

    public FlowerClickListener(CategoriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The clicked view must be a CardView, because openCategory casts it and reads its id to
        // choose the category.
        CategoriesActivity.handleCategoryClick(activity, v);
    }
}
