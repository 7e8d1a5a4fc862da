/*
 * On each page change in the slide pager, asks the view model for more wallpapers once the user is
 * within two pages of the end, then asks the interstitial ad router for a possible ad. A new load
 * starts only when the network is up and no load is marked in progress, and it replaces any
 * earlier job.
 */
package app.slide;

import androidx.lifecycle.ViewModelKt;
import androidx.viewpager2.widget.ViewPager2;

import com.almetro.fff4kwallpaper.ui.slide.WallpaperSlideActivity;
import com.almetro.fff4kwallpaper.ui.slide.WallpaperSlideViewModel;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

import app.ads.AdNetworkRouter;
import app.ads.WallpaperSlideRequest;
import app.model.ErrorState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.logging.LogRoot;

import kotlin.jvm.internal.Intrinsics;

public final class WallpaperSlidePageListener extends ViewPager2.OnPageChangeCallback {
  public final WallpaperSlideActivity activity;

  public WallpaperSlidePageListener(final WallpaperSlideActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPageSelected(int position) {
    super.onPageSelected(position);
    final WallpaperSlideActivity slideActivity = activity;
    final WallpaperSlideAdapter adapter = slideActivity.adapter;

    // An adapter that is not yet set throws the uninitialized-property exception, so nothing below
    // runs.
    if (adapter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("wallpaperSlideAdapter");
      throw null;
    }
    // Load more wallpapers when the user nears the end of the list
    if (position + 2 >= adapter.items.size()) {
      WallpaperSlideViewModel viewModel = slideActivity.getViewModel();
      if (!viewModel.networkHelper.isNetworkAvailable()) {
        viewModel.wallpapersLiveData.postValue(
                new ErrorState("No internet connect. Please connect to an active internet connection", null)
        );
      } else if (viewModel.loading) {
        // A load already in progress only logs, so fast swiping near the end does not stack loads.
        LogRoot.log(new Object[0]);
      } else {
        Job previousJob = viewModel.job;
        if (previousJob != null) {
          // The earlier job is cancelled before the new one is stored, so a superseded load stops
          // instead of running on.
          previousJob.cancel((CancellationException) null);
        }

        final Job loadJob = BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WallpaperLoadBlock(viewModel, null));
        viewModel.job = loadJob;
      }
    }

    AdNetworkRouter.showDefault(slideActivity.getInterstitialAdManager(), WallpaperSlideRequest.INSTANCE, null, 5);
  }
}
