/*
 * Unless the pager is on its last page, posts a loading state, loads wallpapers and then clears
 * the loading flag.
 */
package app.slide

import app.model.LoadingState
import com.almetro.fff4kwallpaper.ui.slide.WallpaperSlideViewModel

internal suspend fun WallpaperSlideViewModel.loadWallpapersIfNeeded() {
    if (!pager.isLastPage) {
        wallpapersLiveData.postValue(LoadingState())
        loadWallpapers()
        loading = false
    }
}
