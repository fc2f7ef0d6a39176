package app.wallpapers.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jalbedex.offlinewallpapers.MainActivity;

/**
 * Click Handler for one grid cell.
 * Takes user to MainActivity with the cell's category as "type"
 * and its title ("Image#N") as "id2"
 */

public class WallpaperClickListener implements View.OnClickListener {
    public final WallpaperViewHolder holder;

    public WallpaperClickListener(WallpaperViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        Context context = v.getContext();
        Intent i = new Intent(context, MainActivity.class);
        i.putExtra("type", holder.typeView.getText().toString());
        i.putExtra("id2", holder.titleView.getText().toString());
        context.startActivity(i);
    }
}
