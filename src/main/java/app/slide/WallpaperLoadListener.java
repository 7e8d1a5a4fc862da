/*
 * Reports to a slide view holder when a wallpaper's final image has been set, passing the
 * wallpaper's id to the holder's load listener.
 */
package app.slide;

import android.graphics.drawable.Animatable;

import com.almetro.fff4kwallpaper.model.Wallpaper;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;

public final class WallpaperLoadListener extends BaseControllerListener<ImageInfo> {
  public final WallpaperViewHolder holder;
  public final Wallpaper wallpaper;

  public WallpaperLoadListener(final WallpaperViewHolder holder, final Wallpaper wallpaper) {
     this.holder = holder;
     this.wallpaper = wallpaper;
  }

  @Override
  public final void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animation) {
    // Only the final-image event is overridden; failures and intermediate images keep the base
    // listener's empty behaviour.
    this.holder.loadListener.invoke(this.wallpaper.getId());
  }
}
