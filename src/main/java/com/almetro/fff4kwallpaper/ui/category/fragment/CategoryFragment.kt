package com.almetro.fff4kwallpaper.ui.category.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.almetro.fff4kwallpaper.databinding.FragmentCategoryBinding
import com.almetro.fff4kwallpaper.ui.category.viewmodel.CategoryViewModel
import category.adapter.CategoryAdapter
import app.ads.AdNetwork
import app.ads.AdNetworkRouter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import app.model.UiState
import app.consent.ConsentInfo
import app.consent.PagingScrollListener
import javax.inject.Inject

@AndroidEntryPoint
class CategoryFragment : Fragment() {
    /**
     * Variables
     */
    private var binding: FragmentCategoryBinding? = null
    private val viewModel: CategoryViewModel by viewModels()
    private lateinit var categoryAdapter: CategoryAdapter
    private lateinit var myRecyclerviewScrollListener: PagingScrollListener

    @Inject
    lateinit var interstitialAdManager: AdNetworkRouter

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, for example on the back stack, so the binding is
        // dropped to avoid holding the destroyed view.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentCategoryBinding.bind(view)

        /**
         * Adapter for RecyclerView
         */
        categoryAdapter = CategoryAdapter { wallpaper ->
            val direction = CategoryFragmentDirections.categoryFragmentToCategoryWallpaperFragment(wallpaper)
            // The tapped wallpaper travels to the next screen as a navigation argument.
            findNavController().navigate(direction)
        }

        /**
         * Initialize the scroll listener for paging
         */
        myRecyclerviewScrollListener = PagingScrollListener {
            // Tied to the view lifecycle, so a page load still running is cancelled when the view
            // is destroyed.
            viewLifecycleOwner.lifecycleScope.launch { viewModel.loadCategories() }
        }

        /**
         * Recyclerview
         */
        binding!!.recyclerView.apply {
            adapter = categoryAdapter
            addOnScrollListener(myRecyclerviewScrollListener)
        }
        /**
         * Observe categories
         */
        viewModel.categories.observe(viewLifecycleOwner, { uiState ->
            if (uiState is UiState) {
                // Only UiState refreshes the list. Any other posted value, such as ErrorState,
                // leaves the current items on screen.
                categoryAdapter.updateProductList(uiState.data)
            }
        })
        /**
         * Show ads only when they are allowed for this context
         */
        if (ConsentInfo.shouldLoad(requireContext())) {
            val adView = AdView(requireContext()).apply {
                setAdSize(AdSize.BANNER)
                setAdUnitId("ca-app-pub-0000000000000000/0000000000")
            }
            val adRequest = AdRequest.Builder().build()
            adView.loadAd(adRequest)
            // The banner is attached after its request is started, so it shows once the ad
            // arrives.
            binding!!.banner.addView(adView)
            interstitialAdManager.loadAd(AdNetwork.ADMOB)
        }
    }

    companion object {
        const val initialValue = 0
    }
}
