/*
 * View holder that keeps the inflated row binding and the click listener captured when it was
 * made.
 */
package app.drawing;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import com.almetro.fff4kwallpaper.databinding.ItemDrawingListBinding;

public final class DrawingViewHolder extends RecyclerView.ViewHolder {
    public static final int $stable = 0;
    public final ItemDrawingListBinding binding;
    /**
     * May be null, in which case row clicks are ignored.
     */
    public final Function1 itemClickListener;

    public DrawingViewHolder(ItemDrawingListBinding binding, Function1 itemClickListener) {
        super(binding.getRoot());
        this.binding = binding;
        this.itemClickListener = itemClickListener;
    }
}
