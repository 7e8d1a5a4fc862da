/*
 * Continuation for the view model's suspending loadWallpapers. When the coroutine resumes,
 * invokeSuspend stores the resume value and calls loadWallpapers again with this same object,
 * which carries its progress across suspensions.
 */
package app.slide;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.almetro.fff4kwallpaper.ui.slide.WallpaperSlideViewModel;

import kotlin.coroutines.Continuation;

public final class WallpaperLoadingCoroutine extends ContinuationImpl {
  public Object result;
  public WallpaperSlideViewModel viewModel;
  public int label;

  public final WallpaperSlideViewModel model;

  public WallpaperLoadingCoroutine(final WallpaperSlideViewModel model, final Continuation completion) {
    super(completion);
    this.model = model;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit tells loadWallpapers that it is being resumed
    this.label |= Integer.MIN_VALUE;
    return this.model.loadWallpapers(this);
  }
}
