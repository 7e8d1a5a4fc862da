/*
 * RecyclerView adapter for the drawing list, with items holding DrawingItem entries in display
 * order. Each bound row shows the name and genre, loads the image with Glide, and gets click
 * handlers. Those handlers report the weapon name to the listener the holder captured when it was
 * created.
 */
package app.drawing;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.almetro.fff4kwallpaper.databinding.ItemDrawingListBinding;

import java.util.ArrayList;

public final class DrawingListAdapter extends RecyclerView.Adapter {
    /**
     * Backing list read by getItemCount and onBindViewHolder; callers change it directly and must
     * notify the adapter themselves.
     */
    public final ArrayList items = new ArrayList();
    public Function1 itemClickListener;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        DrawingViewHolder holder = (DrawingViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The position comes from RecyclerView and must lie within items, otherwise get throws.
        DrawingItem drawingItem = (DrawingItem) this.items.get(position);
        Intrinsics.checkNotNullParameter(drawingItem, "drawingItem");
        ItemDrawingListBinding itemDrawingListBinding = holder.binding;
        itemDrawingListBinding.title.setText(drawingItem.weaponName);
        itemDrawingListBinding.steps.setText(drawingItem.weaponGenre);
        Context context = itemDrawingListBinding.getRoot().getContext();
        com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(context);
        requestManager.getClass();
        requestManager.asDrawable().load(drawingItem.weaponImage).into(itemDrawingListBinding.imageView);
        // New handlers are set on every bind, so a recycled row reports the item now shown and not
        // the one it held before.
        itemDrawingListBinding.getRoot().setOnClickListener(new DrawingItemClickListener(holder, drawingItem, 0));
        itemDrawingListBinding.buttonForward.setOnClickListener(new DrawingItemClickListener(holder, drawingItem, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The listener is read once here and stored in the holder, so assigning itemClickListener
        // later does not reach holders already created.
        Function1 listener = this.itemClickListener;
        ItemDrawingListBinding binding = ItemDrawingListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new DrawingViewHolder(binding, listener);
    }
}
