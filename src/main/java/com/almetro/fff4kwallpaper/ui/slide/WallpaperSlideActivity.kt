/*
 * Shows a swiping pager of wallpapers passed in through intent extras, with a banner and a
 * preloaded interstitial when consent allows ads. onCreate parses the arguments, builds the
 * adapter and ViewPager2, then seeds the view model, whose LiveData feeds the adapter. The four
 * buttons, page changes and image loads are handled by small listener objects that receive this
 * activity. A granted storage permission re-reads the current page's URL and loads that image with
 * Glide. Back presses go to the interstitial router along with an ActivityAction, and only
 * continueAfterAd runs the normal back behaviour.
 */
package com.almetro.fff4kwallpaper.ui.slide

import android.Manifest
import android.app.WallpaperManager
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import android.widget.Toast

import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import app.ads.BackPressRequest
import app.ads.AdNetworkRouter
import app.ads.AdNetwork
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.almetro.fff4kwallpaper.R
import com.almetro.fff4kwallpaper.databinding.ActivityWallpaperSlideBinding
import com.almetro.fff4kwallpaper.model.Wallpaper
import app.consent.ConsentInfo
import dagger.hilt.android.AndroidEntryPoint
import app.navigation.home.BitmapCallback
import image.ImageTarget
import javax.inject.Inject
import app.slide.HiltBaseSlideActivity
import app.slide.ActivityAction
import app.slide.PageTransformerChain
import app.slide.WallpaperSlideActivityArgs
import app.slide.WallpaperSlideAdapter
import app.slide.WallpaperSlideClickListener
import app.slide.WallpaperSlideLambda
import app.slide.WallpaperSlidePageListener
import app.permission.PermissionHelper

@AndroidEntryPoint
class WallpaperSlideActivity : HiltBaseSlideActivity() {
    val viewModel: WallpaperSlideViewModel by viewModels()
    private lateinit var binding: ActivityWallpaperSlideBinding
    lateinit var adapter: WallpaperSlideAdapter

    @Inject
    lateinit var interstitialAdManager: AdNetworkRouter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityWallpaperSlideBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Without extras, fromBundle below has nothing to read, so the screen shows an error and
        // closes. The return keeps the rest of setup from running on a finishing activity.
        if (intent.extras == null) {
            Toast.makeText(this, R.string.unexpected_error, Toast.LENGTH_SHORT).show()
            finish()
            return
        }

        val args = WallpaperSlideActivityArgs.fromBundle(intent.extras!!)
        val databaseKey = args.key
        val wallpapers = args.wallpapers

        binding.run {
            title.text = args.title

            // Both ad kinds are set up only when ConsentInfo allows it. Otherwise the banner
            // container stays empty and no interstitial is preloaded.
            if (ConsentInfo.canShowAds(this@WallpaperSlideActivity)) {
                interstitialAdManager.run {
                    loadDefaultInterstitial()
                }

                val adView = AdView(this@WallpaperSlideActivity).apply {
                    setAdSize(AdSize.BANNER)
                    adUnitId = "ca-app-pub-0000000000000000/0000000000"
                    loadAd(AdRequest.Builder().build())
                }

                binding.banner.addView(adView)
            }

            // The adapter must exist before the pager and the LiveData observer use it, and
            // getCurrentWallpaperUrl reads it later.
            adapter = WallpaperSlideAdapter().apply {
                loadListener = WallpaperSlideLambda(this@WallpaperSlideActivity, 0)
            }

            viewPager2.run {
                adapter = this@WallpaperSlideActivity.adapter
                // Keeps three pages on each side laid out. With clipping off, the neighbouring
                // pages can draw into the padding set below.
                offscreenPageLimit = 3
                clipToPadding = false
                clipChildren = false
                // Side padding lets the neighbouring pages peek in
                setPadding(120, 0, 120, 0)
                setPageTransformer(PageTransformerChain())

                registerOnPageChangeCallback(WallpaperSlidePageListener(this@WallpaperSlideActivity))
            }

            viewModel.run {
                // This must be set before any loadWallpapers call, because that method reads the
                // lateinit databaseKey.
                this@run.databaseKey = databaseKey

                // The first list is posted before observe is attached. LiveData hands its latest
                // value to a new observer, so the adapter still receives this first page.
                addWallpapersFromExtras(wallpapers)

                wallpapersLiveData.run {
                    // Tied to this activity's lifecycle; every posted list replaces the adapter's
                    // items.
                    observe(this@WallpaperSlideActivity, WallpaperSlideLambda(this@WallpaperSlideActivity, 1))
                }
            }

            buttonBack.setOnClickListener(WallpaperSlideClickListener(this@WallpaperSlideActivity, 0))

            buttonSave.setOnClickListener(WallpaperSlideClickListener(this@WallpaperSlideActivity, 1))

            buttonSet.setOnClickListener(WallpaperSlideClickListener(this@WallpaperSlideActivity, 2))

            buttonShare.setOnClickListener(WallpaperSlideClickListener(this@WallpaperSlideActivity, 3))
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // The storage permission request made by the save button
        if (PermissionHelper.STORAGE_REQUEST_CODE == requestCode) {
            // An empty grantResults means the request was interrupted. In that case, or on denial,
            // nothing happens.
            if (grantResults.isNotEmpty() && PackageManager.PERMISSION_GRANTED == grantResults[GRANT_RESULT_INDEX]) {
                // This is null when the adapter has no items or the current entry is not a
                // Wallpaper, and the save is then dropped.
                val url = getCurrentWallpaperUrl() ?: return
                loadImage(url, WallpaperSlideLambda(this, 2))
            }
        }
    }

    fun getCurrentWallpaperUrl(): String? {
        val currentItem = binding.viewPager2.currentItem
        // The pager's current position indexes straight into the adapter's items. get() throws for
        // an index outside the list, so only a missing list or a non-Wallpaper entry yields null.
        return adapter.items
            ?.toMutableList()
            ?.get(currentItem)
            ?.item
            ?.let { it as? Wallpaper }
            ?.wallpaper
    }

    fun loadImage(
        url: String,
        callback: (bitmap: Any?) -> Unit,
    ) {
        // Glide loads the URL as a Drawable, bound to this activity's lifecycle. A failure shows a
        // toast, and the result is passed to a BitmapCallback that wraps the caller's callback, so
        // callers receive the image asynchronously.
        Glide.with(this)
            .asDrawable()
            .load(url)
            .into(ImageTarget(
                error = {
                    Toast.makeText(this,
                                   R.string.unexpected_error,
                                   Toast.LENGTH_SHORT).show()
                },
                callback = BitmapCallback(1, callback))
            )
    }

    /**
     * super is not called here. The screen stays open until the router's action leads to
     * continueAfterAd.
     */
    override fun onBackPressed() {
        interstitialAdManager.run {
            show(AdNetwork.ADMOB, BackPressRequest.INSTANCE,
                ActivityAction(this@WallpaperSlideActivity, 1)
            )
        }
    }

    /** Leaves the screen once the interstitial step is over (ActivityAction kinds 1 and 2). */
    fun continueAfterAd() {
        // Runs the superclass back handling directly, skipping this class's override, which would
        // route through the ad again.
        super.onBackPressed()
    }

    companion object {
        /**
         * The entry in grantResults that is checked for the storage request. Only this first entry
         * decides the outcome.
         */
        const val GRANT_RESULT_INDEX = 0
    }
}
