package com.almetro.fff4kwallpaper.ui.home

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.almetro.fff4kwallpaper.data.repositories.FavoriteWallpapersRepositoryImpl
import com.almetro.fff4kwallpaper.databinding.FragmentHomeBinding
import com.almetro.fff4kwallpaper.model.Wallpaper
import com.almetro.fff4kwallpaper.ui.home.viewmodel.FavoriteViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.model.UiState

@AndroidEntryPoint
class FavoriteFragment : Fragment() {

    private val viewModel: FavoriteViewModel by viewModels()

    private lateinit var homeController: HomeController

    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentHomeBinding.bind(view)
        homeController.spanCount = 3
    }

    /**
     * Rebuilt on every resume, so favorites changed on another screen show up when returning.
     */
    override fun onResume() {
        super.onResume()
        val favoriteViewModel = viewModel
        // Favorite wallpaper names are stored as a JSON list in shared preferences
        val json = (favoriteViewModel.favoritesUseCase.repository as FavoriteWallpapersRepositoryImpl)
            .sharedPreferences.getString("favorites", null)
        val names: List<String> = if (json != null) {
            // TypeToken keeps the List<String> element type for Gson, which type erasure would
            // otherwise lose.
            val listType = object : TypeToken<List<String>>() {}.type
            Gson().fromJson(json, listType)
        } else {
            ArrayList()
        }
        val wallpapers = names.map { name -> Wallpaper(name, "file:///android_asset/$name") }
        favoriteViewModel.favoriteWallpapers.postValue(UiState(wallpapers.toMutableList()))
    }
}
