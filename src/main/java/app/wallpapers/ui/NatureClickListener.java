package app.wallpapers.ui;

import android.view.View;

import com.jalbedex.offlinewallpapers.CategoriesActivity;

/**
 * Click Handler for nature category cardView.
 * This class systematically handle click event over nature category
 * and is eventually responsible for calling method responsible for
 * taking user to GridActivity
 */

public class NatureClickListener implements View.OnClickListener {
    public final CategoriesActivity activity;

    public NatureClickListener(CategoriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // This works the same as the other category listeners. The extra sent to GridActivity
        // depends only on the view's id.
        CategoriesActivity.handleCategoryClick(activity, v);
    }
}
