/*
 * Shows favourite wallpapers in a three-column grid driven by HomeController. onViewCreated sets
 * up the grid, hides the progress bar and observes the view model's favorites. onResume reads the
 * saved names from shared preferences and posts them, so the grid is rebuilt each time the
 * fragment resumes.
 */
package com.almetro.fff4kwallpaper.ui.home

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.drawing.ObserverAdapter
import app.navigation.home.HiltFavoriteFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.almetro.fff4kwallpaper.data.repositories.FavoriteWallpapersRepositoryImpl
import com.almetro.fff4kwallpaper.databinding.FragmentHomeBinding
import com.almetro.fff4kwallpaper.model.Wallpaper
import com.almetro.fff4kwallpaper.ui.home.viewmodel.FavoriteViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.model.SuccessState

@AndroidEntryPoint
class FavoriteFragment : HiltFavoriteFragment() {

    private val viewModel: FavoriteViewModel by viewModels()

    private lateinit var homeController: HomeController

    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentHomeBinding.bind(view)
        homeController = HomeController()
        // Set before the GridLayoutManager is built, because the manager takes its column count
        // from it.
        homeController.spanCount = 3
        // The grid shows the controller's models; the posted favourites rebuild them.
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), homeController.spanCount).apply {
            spanSizeLookup = homeController.spanSizeLookup
        }
        binding.recyclerView.adapter = homeController.adapter
        binding.progressBar.visibility = View.GONE
        viewModel.favorites.observe(viewLifecycleOwner, ObserverAdapter(homeController::setData))
    }

    override fun onResume() {
        super.onResume()
        // Favorite wallpaper names are stored as a JSON list in shared preferences
        val json = (viewModel.repository as FavoriteWallpapersRepositoryImpl)
            .sharedPreferences.getString("favorites", null)
        // A missing key yields an empty list, so the grid shows nothing.
        val names: List<String> = if (json != null) {
            val listType = object : TypeToken<List<String>>() {}.type
            Gson().fromJson(json, listType)
        } else {
            ArrayList()
        }
        val wallpapers = names.map { name -> Wallpaper(name, "file:///android_asset/$name") }
        // postValue hands the list to observers on the main thread later, not during this call.
        viewModel.favorites.postValue(SuccessState(wallpapers.toMutableList()))
    }
}
