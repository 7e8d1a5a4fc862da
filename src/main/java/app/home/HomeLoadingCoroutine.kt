package app.home

import app.model.LoadingState
import com.almetro.fff4kwallpaper.ui.home.viewmodel.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Observers get a LoadingState before the load begins.
 */
internal suspend fun HomeViewModel.loadHomeWallpapers() {
    wallpapersLiveData.postValue(LoadingState())
    loadWallpapers()
}

/**
 * Loads the next page of wallpapers; launched as a coroutine block (the continuation argument is
 * not used). Nothing is loaded once the last page was reached.
 */
class HomeLoadingCoroutine(val viewModel: HomeViewModel, completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (viewModel.paginationState.isLastPage) return
        viewModel.paginationState.isLoading = true
        viewModel.loadHomeWallpapers()
        viewModel.paginationState.isLoading = false
    }
}
