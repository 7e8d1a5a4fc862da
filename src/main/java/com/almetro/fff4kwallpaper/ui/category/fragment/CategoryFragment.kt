/*
 * Shows the category list in a RecyclerView, fed by the view model's categories LiveData and
 * extended by a paging scroll listener, and adds a banner ad when consent allows. onViewCreated
 * binds the view, builds the adapter and the listener, attaches them, and only then starts
 * observing. onDestroyView drops the binding, so nothing keeps the destroyed view alive.
 */
package com.almetro.fff4kwallpaper.ui.category.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.almetro.fff4kwallpaper.databinding.FragmentCategoryBinding
import com.almetro.fff4kwallpaper.ui.category.viewmodel.CategoryViewModel
import category.adapter.CategoryAdapter
import app.actions.ActionRunner0
import app.ads.AdNetworkRouter
import app.drawing.ObserverAdapter
import category.fragment.CategoryLambda
import category.fragment.HiltCategoryFragment
import dagger.hilt.android.AndroidEntryPoint
import app.consent.ConsentInfo
import app.consent.PagingScrollListener
import javax.inject.Inject

@AndroidEntryPoint
class CategoryFragment : HiltCategoryFragment() {
    /**
     * Variables
     */
    var binding: FragmentCategoryBinding? = null
    /**
     * viewModels() scopes the view model to this fragment, so pages already loaded survive the
     * view being re-created.
     */
    val viewModel: CategoryViewModel by viewModels()
    lateinit var categoryAdapter: CategoryAdapter
    /**
     * Assigned in onViewCreated before it is added to the RecyclerView.
     */
    lateinit var myRecyclerviewScrollListener: PagingScrollListener

    /**
     * Hilt sets this when the fragment attaches, before onViewCreated runs.
     */
    @Inject
    lateinit var interstitialAdManager: AdNetworkRouter

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentCategoryBinding.bind(view)

        /**
         * Adapter for RecyclerView
         */
        // A tap passes the interstitial, opens the category's wallpapers and counts the click.
        categoryAdapter = CategoryAdapter(CategoryLambda(this, 1))

        /**
         * Initialize the scroll listener for paging
         */
        myRecyclerviewScrollListener = PagingScrollListener(ActionRunner0(this, 1))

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
        viewModel.categories.observe(viewLifecycleOwner, ObserverAdapter(CategoryLambda(this, 0)))
        /**
         * Show ads only when they are allowed for this context
         */
        if (ConsentInfo.shouldLoad(requireContext())) {
            // The banner is built in code with a fixed size and unit id, then placed in the banner
            // container.
            val adView = AdView(requireContext()).apply {
                setAdSize(AdSize.BANNER)
                setAdUnitId("ca-app-pub-0000000000000000/0000000000")
            }
            val adRequest = AdRequest.Builder().build()
            adView.loadAd(adRequest)
            binding!!.banner.addView(adView)
            // The interstitial is preloaded in the same consent branch, so without consent none is
            // loaded.
            interstitialAdManager.loadDefaultInterstitial()
        }
    }

    companion object {
        const val initialValue = 0
    }
}
