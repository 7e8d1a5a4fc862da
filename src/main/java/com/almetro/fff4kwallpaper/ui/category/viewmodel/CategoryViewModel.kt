/*
 * Loads categories page by page from the repository and posts them to categories, or posts an
 * error state when offline. init starts the first load in viewModelScope unless the pagination
 * state already reports its last page. Each call to loadCategories reads cache.nextKey, fetches
 * that page, stores the returned next key and appends the page.
 */
package com.almetro.fff4kwallpaper.ui.category.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import repository.FavoritesRepository
import app.model.ErrorState
import app.model.PaginationState
import app.model.RecyclerItem
import app.model.SuccessState
import utils.NetworkHelper
import javax.inject.Inject

@HiltViewModel
class CategoryViewModel @Inject constructor(
    private val repository: FavoritesRepository,
    val networkHelper: NetworkHelper,
) : ViewModel() {

    /**
     * Typed Any because it carries either a SuccessState or an ErrorState.
     */
    val categories = MutableLiveData<Any>()
    private val cache = PaginationState(11)
    val paginationState get() = cache

    init {
        if (!cache.isLastPage) {
            viewModelScope.launch {
                loadCategories()
            }
        }
    }


    suspend fun loadCategories() {
        if (networkHelper.isNetworkAvailable()) {
            val pageKey = cache.nextKey
            val result = repository.categoryDataSource.fetchCategories(pageKey)
            // result.first holds this page's items and result.second the next key; each item is
            // wrapped with its own key.
            val newList = result.first.map { RecyclerItem(it, it.key) }
            cache.updateNextKey(result.second)
            val updatedList = cache.addPage(newList)
            // postValue can be called from any thread. Observers get the whole list from addPage, not
            // just this page.
            categories.postValue(SuccessState(updatedList))
        } else {
            categories.postValue(ErrorState(message = "No internet connection"))
        }
    }


}
