/*
 * Lists one preview row per allowed drawing folder and opens the detail screen for the row that is
 * clicked. onViewCreated builds the items from the repository's folder list and asset listing,
 * then posts them to the shared view model's previewItems. The observer passes each update to
 * DrawingListLambda. The click listener navigates with the clicked model as the argument, and a
 * banner is added when consent allows ads.
 */
package com.almetro.fff4kwallpaper.drawing

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.almetro.fff4kwallpaper.databinding.FragmentDrawingListBinding
import app.consent.ConsentInfo
import drawing.BaseDrawingListFragment
import app.drawing.DrawingItem
import app.drawing.DrawingListAdapter
import app.drawing.DrawingListLambda
import drawing.DrawingListFragmentDirections
import java.io.IOException

class DrawingListFragment : BaseDrawingListFragment() {

    private val viewModel: DrawingViewModel by activityViewModels()
    /**
     * The adapter is lazy, so it is created on the first access of value and reused whenever the
     * view is recreated.
     */
    val adapter = lazy { DrawingListAdapter() }
    private var binding: FragmentDrawingListBinding? = null

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentDrawingListBinding.bind(view)


        binding!!.recyclerview.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@DrawingListFragment.adapter.value
        }


        // One preview item per drawing folder, showing the folder's last step
        val previewResult: Result<List<DrawingItem>> = try {
            // A result that is not a List is treated as no folders.
            val folders = (viewModel.repository.listAllowedWeapons() as? List<String>) ?: emptyList()
            val items = ArrayList<DrawingItem>()
            for (folder in folders) {
                val files = viewModel.repository.assets.list(folder)
                // A null listing skips that folder with a log entry, and the other folders still
                // load.
                if (files != null) {
                    val description = "${files.size} steps to draw"
                    val preview = "file:///android_asset/$folder/${files.last()}"
                    items.add(DrawingItem(folder, description, preview))
                } else {
                    Log.e("DrawingRepository", "Couldn't fetch drawing preview items. No file found in $folder")
                }
            }
            // An empty folder list still succeeds with an empty list, and only a log entry records
            // it.
            if (folders.isEmpty()) {
                Log.e("DrawingRepository", "Couldn't fetch drawing preview items. No folder found")
            }
            Result.success(items)
        } catch (e: IOException) {
            e.printStackTrace()
            Result.failure(e)
        }
        // An IOException from any folder discards all items and posts an empty list.
        viewModel.previewItems.postValue(previewResult.getOrDefault(emptyList()))


        viewModel.previewItems.observe(viewLifecycleOwner) {

            DrawingListLambda(this, 0).invoke(it)

        }


        adapter.value.run {

            // The clicked model is cast to String and becomes the detail screen's navigation
            // argument.
            itemClickListener = { model ->
                val action = DrawingListFragmentDirections
                    .actionDrawingListFragmentToDrawingDetailFragment(model as String)
                findNavController().navigate(action)
            }
        }


        // Unlike the detail screen's banner, this one is shown in any orientation when consent
        // allows ads.
        if (ConsentInfo.canShowAds(requireContext().applicationContext)) {
            val adView = AdView(requireContext())

            with(adView) {


                setAdSize(AdSize.BANNER)
                adUnitId = "YOUR_BANNER_AD_UNIT_ID"


                val adRequest = AdRequest.Builder().build()
                loadAd(adRequest)


            }


            binding!!.banner.addView(adView)
        }

    }
}
