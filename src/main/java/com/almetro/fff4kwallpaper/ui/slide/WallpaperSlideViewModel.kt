package com.almetro.fff4kwallpaper.ui.slide

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.almetro.fff4kwallpaper.model.Wallpaper
import consent.NetworkHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import favorites.FavoritesRepository
import javax.inject.Inject
import kotlinx.coroutines.Job
import app.model.SuccessState
import app.model.PaginationState
import app.model.RecyclerItem
import app.model.UiState
import app.repository.PackRepository
import app.permission.PermissionHelper

@HiltViewModel
class WallpaperSlideViewModel @Inject constructor(
    internal val repository: PackRepository,
    private val dataSource: FavoritesRepository,
    @JvmField internal val networkHelper: NetworkHelper,
    @JvmField internal val permissionHelper: PermissionHelper,
    application: Application,
) : AndroidViewModel(application) {
    @JvmField val wallpapersLiveData = MutableLiveData<UiState>()
    internal val pager = PaginationState(11)
    lateinit var databaseKey: String
    @JvmField var loading = false
    @JvmField var job: Job? = null

    /**
     * The input must be a JSON array holding at least one wallpaper; last() throws
     * NoSuchElementException on an empty list.
     */
    fun addWallpapersFromExtras(wallpapers: String) {
        val listType = object : TypeToken<List<Wallpaper>>() {}.type
        val gson = Gson()
        val wallpaperList = gson.fromJson(wallpapers, listType) as List<Wallpaper>

        pager.run {
            // The last wallpaper's id is what loadWallpapers later passes to loadPage as the page
            // key, so the next page starts after the wallpapers already shown.
            nextKey = wallpaperList.last()
                .id
        }

        val recyclerItems = wallpaperList.map {
            RecyclerItem(
                item = it,
                id = it.id,
            )
        }

        // postValue lets this run off the main thread; observers receive only the latest value.
        wallpapersLiveData.postValue(SuccessState(pager.addPage(recyclerItems).toMutableList()))
    }

    suspend fun loadWallpapers() {
        loading = true

        // Needs databaseKey to be set first, or reading it throws
        // UninitializedPropertyAccessException.
        val (list, nextKey) = dataSource.source.loadPage(databaseKey,
                                                         pager.nextKey)
        pager.updateNextKey(nextKey)

        val recyclerItems = list.map {
            RecyclerItem(
                item = it,
                id = it.id,
            )
        }
        val merged = pager.addPage(recyclerItems).toMutableList()

        // Replace items with the merged list so it matches the value that is posted.
        pager.run {
            items.clear()
            items.addAll(merged)
        }

        wallpapersLiveData.postValue(SuccessState(merged))
    }
}
