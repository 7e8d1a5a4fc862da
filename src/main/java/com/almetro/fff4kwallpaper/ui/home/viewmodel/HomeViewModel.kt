/*
 * Loads one page of wallpapers at a time, marks favorites, hands the page to pagination, inserts
 * banner ads and publishes the result. State shared across calls lives in pagination (the next key
 * and the stored items) and in adInserter.bannerOffset. Results reach the fragment as ErrorState
 * or SuccessState through postValue, so loading may run off the main thread. databaseKey must be
 * assigned before the first load.
 */
package com.almetro.fff4kwallpaper.ui.home.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.ads.ListBannerAdManager
import app.consent.ConsentInfo
import app.consent.NetworkHelper
import app.logging.LogRoot
import app.model.EmptyItem
import app.model.ErrorState
import app.model.PaginationState
import app.model.RecyclerItem
import app.model.SuccessState
import app.repository.FavoritesRepository
import app.wallpaper.storage.CachedWallpaperIds
import app.wallpaper.storage.WallpaperDataSource
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import app.model.BannerAdItem
import com.almetro.fff4kwallpaper.model.Wallpaper
import com.almetro.fff4kwallpaper.other.MyApplication
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class HomeViewModel @Inject constructor(
    private val favoritesHolder: FavoritesRepository,
    val wallpaperRepository: FavoritesRepository,
    private val networkHelper: NetworkHelper,
    application: Application
) : AndroidViewModel(application) {
    lateinit var databaseKey : String
    val wallpapersLiveData = MutableLiveData<Any>()
    val pagination = PaginationState(11)
    val paginationState get() = pagination
    val adInserter = ListBannerAdManager()



    suspend fun loadWallpapers() {
        // Without a network it posts an error and returns before touching pagination, so a retry
        // asks for the same page.
        if (!networkHelper.isNetworkAvailable()) {
            wallpapersLiveData.postValue(ErrorState("No internet connection"))
             return
        }

        // The page after the stored key is requested, and the returned id becomes the key for the
        // next call.
        val (newWallpapers, nextId) = (wallpaperRepository.source as WallpaperDataSource).loadWallpapersSeparately(
            databaseKey, pagination.nextKey)

        pagination.updateNextKey(nextId)

        var wallpapers = newWallpapers.map { it ->
            RecyclerItem<Any>(item = it, id = it.id
            )
        }.toMutableList()

        // For wallpapers whose id is in the cached favorite ids, the item's thumbnail is set to
        // its wallpaper value, so the grid shows that image instead. The item is changed in place.
        wallpapers.mapNotNull { recyclerItem ->
            recyclerItem.item?.let { it as? Wallpaper }?.let { wallpaper ->
                val id = wallpaper.id
                if ((favoritesHolder.source as CachedWallpaperIds).loadIds().contains(id)) {
                    recyclerItem.item = wallpaper.copy(thumbnail = wallpaper.wallpaper)
                }
            }
        }


        // The page goes to pagination, and the collection it returns becomes the list to display.
        wallpapers = (pagination.addPage(wallpapers) as Collection<RecyclerItem<Any>>).toMutableList()


        // An EmptyItem row is placed at index 0, but only when that slot isn't already one.
        if (wallpapers.isNotEmpty() && wallpapers[0].item !is EmptyItem) {
            wallpapers.add(0, RecyclerItem(EmptyItem(),
                "empty"
            ))
        }




        if (ConsentInfo.canRequestAds(getApplication<MyApplication>().applicationContext)) {
            val context = getApplication<MyApplication>().applicationContext
            LogRoot.logListState()
            // insert a banner ad every 9 items, starting at the next pending ad position
            var position = adInserter.bannerOffset
            // Positions index a list that grows with each insert. With an offset of 3 and 20 rows,
            // ads land at 3, 12 and 21, and the offset becomes 30. The <= check allows an ad at
            // the very end.
            while (position <= wallpapers.size) {
                val adView = AdView(context)
                adView.setAdSize(AdSize.MEDIUM_RECTANGLE)
                adView.adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
                val bannerAd = BannerAdItem(adView, position)
                wallpapers.add(position, RecyclerItem(bannerAd, position.toString()))
                LogRoot.logAdAdded()
                position += 9
            }
            LogRoot.logListState()
            adInserter.loadBanner(adInserter.bannerOffset, wallpapers)
            // The first unused position is saved, so the next page continues the same spacing.
            adInserter.bannerOffset = position
        }



        // The stored items are replaced with the full list, header and ads included.
        pagination.items.clear()
        pagination.items.addAll(wallpapers)

        wallpapersLiveData.postValue(SuccessState(wallpapers))

    }

}
