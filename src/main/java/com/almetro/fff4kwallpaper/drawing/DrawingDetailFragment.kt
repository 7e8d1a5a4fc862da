/*
 * Shows one drawing's steps one image at a time. onViewCreated lists the files in the asset folder
 * named by the navigation argument, posts them to the shared view model, and its observer stores
 * them and displays the step at currentIndex. Previous and Next move currentIndex within bounds
 * and call showStep, which loads the image, updates the counter and sets the view model's
 * firstLoad flag. Reaching the last step shows an interstitial here and clears that flag, so the
 * activity's back handler does not show another one.
 */
package com.almetro.fff4kwallpaper.drawing

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import app.ads.AdNetworkRouter
import app.ads.DefaultRequest
import com.almetro.fff4kwallpaper.R
import com.almetro.fff4kwallpaper.databinding.FragmentDrawingDetailBinding
import app.consent.ConsentInfo
import app.drawing.BaseDrawingDetailFragment
import app.drawing.DrawingDetailFragmentArgs
import app.drawing.DrawingItem
import java.io.IOException
import javax.inject.Inject

class DrawingDetailFragment : BaseDrawingDetailFragment() {

    private val viewModel: DrawingViewModel by activityViewModels()
    @JvmField var steps: List<DrawingItem> = emptyList()
    @JvmField var currentIndex = 0
    private var binding: FragmentDrawingDetailBinding? = null
    @Inject
    lateinit var interstitialAdManager: AdNetworkRouter

    companion object {
        const val INITIAL_VALUE = 0
    }

    fun showStep(imageUrl: String) {

        Glide.with(requireContext())
                .load(imageUrl)
                .into(binding!!.drawingImage)

        // The counter is one-based: index 0 of 5 steps passes 1 and 5 to the format string.
        val title = resources.getString(R.string.steps, currentIndex + 1, steps.size)

        binding!!.stepCounter.text = title


        // With 5 steps, index 4 is the last step (4 >= 4), so firstLoad becomes false and the ad
        // below shows. At index 0, firstLoad is true, which leaves the activity free to show an ad
        // on back.
        val isLastStep = currentIndex >= steps.size - 1
        viewModel.firstLoad.set(!isLastStep)


        // show interstitial ad
        if (currentIndex >= steps.size - 1) {


            AdNetworkRouter.showDefault(interstitialAdManager, DefaultRequest.INSTANCE, null, 5)

        }


    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding keeps no views after the fragment's view is destroyed, and any
        // binding!! call after this point would throw.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        binding = FragmentDrawingDetailBinding.bind(view)


        if (ConsentInfo.canShowAds(requireContext().applicationContext))
            interstitialAdManager.loadInterstitial("YOUR_INTERSTITIAL_AD_UNIT_ID")

        val args = DrawingDetailFragmentArgs.fromBundle(requireArguments())
        val folderName = args.folderName

        val activity = requireActivity() as AppCompatActivity
        val actionBar = activity.supportActionBar
        actionBar?.title = folderName


        // Every file in the drawing's asset folder is one step
        val stepsResult: Result<List<DrawingItem>> = try {
            val items = ArrayList<DrawingItem>()
            val files = viewModel.repository.assets.list(folderName)
            if (files != null) {
                for (file in files) {
                    // Every item gets the same description, because it counts the whole folder.
                    val description = "${files.size} steps"
                    // The android_asset file URI lets Glide load the step straight from the app's
                    // assets.
                    items.add(DrawingItem(folderName, description, "file:///android_asset/$folderName/$file"))
                }
            }
            Result.success(items)
        } catch (e: IOException) {
            e.printStackTrace()
            Result.failure(e)
        }
        // A listing failure yields an empty list, which the observer ignores, so no step is shown.
        // postValue delivers on the main thread after this method returns, by which time the
        // observer below is registered.
        viewModel.drawResult.postValue(stepsResult.getOrDefault(emptyList()))

        viewModel.drawResult.observe(viewLifecycleOwner) {

            steps = it
            if (steps.isNotEmpty()) {
                // currentIndex lives on the fragment instance, not the view, so a recreated view
                // resumes at the same step.
                showStep(steps[currentIndex].weaponImage)
            }

        }

        binding!!.buttonPrevious.setOnClickListener {
            if (currentIndex > 0) {
                currentIndex--
                showStep(steps[currentIndex].weaponImage)
            }
        }

        binding!!.buttonNext.setOnClickListener {
            if (currentIndex < steps.size - 1) {
                currentIndex++
                showStep(steps[currentIndex].weaponImage)
            }
        }


        val orientation = resources.configuration.orientation
        // The banner appears only in portrait and only when consent allows ads. It is built in
        // code and added to the banner container.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {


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
}
