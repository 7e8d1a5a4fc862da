package app.category

import app.model.LoadingState
import com.almetro.fff4kwallpaper.ui.category.viewmodel.CategoryViewModel

class CategoryLoadCoroutine(val viewModel: CategoryViewModel) {
    suspend operator fun invoke() {
        // Posts a loading state first, so observers see progress before the categories arrive.
        viewModel.categories.postValue(LoadingState())
        viewModel.loadCategories()
    }
}
