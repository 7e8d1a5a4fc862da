package app.ads;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PlaceholderViewHolder extends RecyclerView.ViewHolder {

    /**
     * Holds the ad row's view (item_ad) of the slide adapter.
     */
    public PlaceholderViewHolder(View itemView) {
        super(itemView);
    }
}
