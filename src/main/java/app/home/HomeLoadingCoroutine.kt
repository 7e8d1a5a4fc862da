package app.home

import app.model.LoadingState
import com.almetro.fff4kwallpaper.ui.home.viewmodel.HomeViewModel

/**
 * Observers get a LoadingState before the load begins.
 */
internal suspend fun HomeViewModel.loadHomeWallpapers() {
    wallpapersLiveData.postValue(LoadingState())
    loadWallpapers()
}
