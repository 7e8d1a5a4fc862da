package app.ads;

import androidx.recyclerview.widget.RecyclerView;

public final class PlaceholderViewHolder extends RecyclerView.ViewHolder {

    /**
     * Protected, so only subclasses or classes in this package can create one.
     */
    protected PlaceholderViewHolder() {
        super(null);
    }
}
