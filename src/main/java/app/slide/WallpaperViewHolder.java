package app.slide;

import androidx.recyclerview.widget.RecyclerView;

import com.almetro.fff4kwallpaper.databinding.ItemWallpaperSlideBinding;

import kotlin.jvm.functions.Function1;

/**
 * Holds one slide item's binding. loadListener receives a wallpaper id from WallpaperLoadListener
 * once that item's image is set.
 */
public final class WallpaperViewHolder extends RecyclerView.ViewHolder {
  public static final int viewType=0;

  public final Function1 loadListener;
  public final ItemWallpaperSlideBinding binding;

  public WallpaperViewHolder(
          final ItemWallpaperSlideBinding binding, final Function1 loadListener) {
    super(binding.getRoot());
    this.binding = binding;
    this.loadListener = loadListener;
  }
}
