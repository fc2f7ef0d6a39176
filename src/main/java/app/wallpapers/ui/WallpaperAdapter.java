/*
 * Feeds a RecyclerView grid with one category's wallpapers. The constructor resolves the category
 * name to a typed array of drawable resources, and the item count is that array's length. Each
 * bound cell shows the image at its index loaded by Glide, a title of "Image#" plus the index, and
 * the category name.
 */
package app.wallpapers.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalbedex.offlinewallpapers.R;

/**
 * RecyclerView adapter showing the images of one wallpaper
 * category with their respective text.
 */

public class WallpaperAdapter extends RecyclerView.Adapter {
    //name of the category
    public String category;
    public Context context;
    //TypedArray define image wallpaper resource id of a particular category
    public TypedArray images;


    public WallpaperAdapter(String category, Context context) {
        this.category = category;
        this.context = context;
        // "track" maps to the tracks array, and any unknown name falls back to the nature array,
        // so images is never left null.
        if (category.equals("nature")) {
            images = this.context.getResources().obtainTypedArray(R.array.nature);
        } else if (category.equals("track")) {
            images = this.context.getResources().obtainTypedArray(R.array.tracks);
        } else if (category.equals("buildings")) {
            images = this.context.getResources().obtainTypedArray(R.array.buildings);
        } else if (category.equals("flowers")) {
            images = this.context.getResources().obtainTypedArray(R.array.flowers);
        } else {
            images = this.context.getResources().obtainTypedArray(R.array.nature);
        }
    }

    @Override
    public int getItemCount() {
        return images.length();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_item_layout, parent, false);
        WallpaperViewHolder vh = new WallpaperViewHolder(view); // pass the view to View Holder
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WallpaperViewHolder viewHolder = (WallpaperViewHolder) holder;
        // This "Image#" prefix is the one MainActivity strips when it parses its title back into
        // an index, so "Image#7" gives 7.
        viewHolder.titleView.setText("Image#" + position, TextView.BufferType.NORMAL);
        viewHolder.typeView.setText(category);
        // getResourceId returns -1 when the entry at this index is not a resource.
        Glide.with(context)
                .load(images.getResourceId(position, -1))
                .into(viewHolder.imageView);
    }


}
