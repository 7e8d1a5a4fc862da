package app.category

import app.model.LoadingState
import com.almetro.fff4kwallpaper.ui.category.viewmodel.CategoryViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Loads the next page of categories; launched as a coroutine block (the continuation argument is
 * not used). Nothing is loaded once the last page was reached.
 */
class CategoryLoadCoroutine(val viewModel: CategoryViewModel, completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (viewModel.paginationState.isLastPage) return
        viewModel.paginationState.isLoading = true
        // Posts a loading state first, so observers see progress before the categories arrive.
        viewModel.categories.postValue(LoadingState())
        viewModel.loadCategories()
        viewModel.paginationState.isLoading = false
    }
}
