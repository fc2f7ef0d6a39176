/*
 * Holds one grid cell's image, title and type views, looked up once per inflated item so that
 * binding can reuse them. It also attaches a WallpaperClickListener built with this holder to the
 * whole cell.
 */
package app.wallpapers.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalbedex.offlinewallpapers.R;

public class WallpaperViewHolder extends RecyclerView.ViewHolder {

    public ImageView imageView;
    public TextView titleView, typeView;
    // init the item view's
    public WallpaperViewHolder(View itemView) {
        super(itemView);
        // get the reference of item view's
        imageView = itemView.findViewById(R.id.image2);
        titleView = itemView.findViewById(R.id.text);
        typeView = itemView.findViewById(R.id.type);
        itemView.setOnClickListener(new WallpaperClickListener(this));
    }
}
