/*
 * Shows a two-column grid of wallpapers for the category and database key passed in the navigation
 * arguments. onCreate reads the arguments, sets the action bar title, points the view model at the
 * key, starts a page load and builds the adapter with its click handler. onViewCreated binds the
 * view and attaches the grid layout, span lookup, scroll listener and adapter to the RecyclerView.
 * It then observes the view model's LiveData. The adapter is built in onCreate, so it must exist
 * before onViewCreated assigns it.
 */
package com.almetro.fff4kwallpaper.ui.home

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import app.actions.ActionRunner0
import app.consent.PagingScrollListener
import app.drawing.ActionHandler
import app.drawing.ObserverAdapter
import app.navigation.home.HiltHomeFragment
import app.navigation.home.HomeFragmentArgs
import app.navigation.home.HomeSpanSizeLookup
import app.navigation.home.HomeWallpaperHandler
import com.almetro.fff4kwallpaper.databinding.FragmentHomeBinding
import com.almetro.fff4kwallpaper.ui.home.adapter.HomeAdapter
import com.almetro.fff4kwallpaper.ui.home.viewmodel.HomeViewModel
import kotlinx.coroutines.launch

class HomeFragment : HiltHomeFragment() {
    var binding: FragmentHomeBinding? = null

    lateinit var myRecyclerviewScrollListener: PagingScrollListener
    private val viewModelLazy: Lazy<HomeViewModel> = viewModels<HomeViewModel>()
    val viewModel: HomeViewModel get() = viewModelLazy.value


    lateinit var homeAdapter: HomeAdapter
    companion object{
        const val ZERO_VALUE = 0
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing category or key falls back to a fixed default, so the title and the query
        // always have a value.
        val navArgs = HomeFragmentArgs.fromBundle(requireArguments())
        val categoryValue: String = navArgs.category ?: "Ronaldo"
        val dbKey: String = navArgs.key ?: "ff"

        with(requireActivity() as AppCompatActivity){
            supportActionBar?.title = "$categoryValue Wallpapers"
        }


        // This must be set before loadWallpapers runs, because that method reads the lateinit
        // databaseKey.
        viewModel.databaseKey = dbKey

        // No request is made once pagination reports the last page. The load runs in
        // viewModelScope, so it is cancelled only when the view model is cleared, not when the
        // fragment is.
        if (!viewModel.pagination.isLastPage)
           viewModel.viewModelScope.launch {
            viewModel.loadWallpapers()
        }

        val helper = HomeWallpaperHandler(0, this, dbKey)
        homeAdapter = HomeAdapter().apply {
            onItemClickListener = helper
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets go of the destroyed view hierarchy; onViewCreated sets it
        // again before using binding!!.
        binding = null
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentHomeBinding.bind(view)
        val layoutManager = GridLayoutManager(requireContext(), 2)

        val spanSizeLookup = HomeSpanSizeLookup(this)
        layoutManager.spanSizeLookup = spanSizeLookup
        myRecyclerviewScrollListener = PagingScrollListener(ActionRunner0(this, 2))
        binding!!.recyclerView.apply {
            this.layoutManager = layoutManager
            adapter = homeAdapter
            addOnScrollListener(myRecyclerviewScrollListener)
        }

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, which
        // matches the lifetime of the binding.
        viewModelLazy.value.wallpapersLiveData.observe(viewLifecycleOwner,
            ObserverAdapter(ActionHandler(this, 3)))
    }
}
