/*
 * Shows one wallpaper full screen with back, save, set and share buttons, and drives a shared
 * interstitial ad. onCreate reads the Wallpaper from the intent extras, or shows a toast and
 * finishes if there are none. It then sets up ads once when consent allows, loads the thumbnail
 * and the full image, and wires the buttons. Back presses go through the ad manager when there is
 * one. A granted storage permission loads the full image as a bitmap for
 * WallpaperResultCallback(this, 0).
 */
package com.almetro.fff4kwallpaper.ui.home

import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import app.navigation.home.InjectableActivity
import androidx.core.graphics.drawable.toBitmap
import com.bumptech.glide.Glide
import com.google.android.gms.ads.MobileAds
import com.almetro.fff4kwallpaper.R
import com.almetro.fff4kwallpaper.databinding.ActivityDetailBinding
import com.almetro.fff4kwallpaper.model.Wallpaper
import com.almetro.fff4kwallpaper.ui.home.viewmodel.DetailViewModel
import app.ads.AdManager
import app.ads.BackPressRequest
import dagger.hilt.android.AndroidEntryPoint
import app.navigation.home.DetailActionListener
import app.navigation.home.DetailActivityArgs
import app.navigation.home.WallpaperResultCallback
import app.util.ImageLoader.load
import image.ImageTarget
import app.navigation.home.DetailActionCallback
import app.consent.ConsentInfo
import app.permission.PermissionHelper
import java.util.concurrent.atomic.AtomicBoolean

@AndroidEntryPoint
class DetailActivity : InjectableActivity() {

    internal lateinit var binding: ActivityDetailBinding
    val viewModel: DetailViewModel by viewModels()
    lateinit var clickedWallpaper: Wallpaper

    /**
     * Stays null unless ads were set up in onCreate; onBackPressed then falls back to the default
     * behaviour.
     */
    var adManager: AdManager? = null
    /**
     * getAndSet(true) lets the ad setup run at most once for this activity instance.
     */
    private val mobileAdsInitialized = AtomicBoolean(false)

    /**
     * With adManager set, leaving the screen is left to the callback passed to showInterstitial;
     * super.onBackPressed runs here only when adManager is null or the call returns null.
     */
    override fun onBackPressed() {
        adManager?.showInterstitial(BackPressRequest.INSTANCE,
            DetailActionCallback(this, 1)
        ) ?: super.onBackPressed()
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val extras = intent.extras
        if (extras == null) {
            Toast.makeText(this, R.string.unexpected_error, Toast.LENGTH_SHORT).show()
            finish()
            return
        }
        // The extras check above only covers a missing bundle; fromBundle and the !! still require
        // a wallpaper inside it.
        clickedWallpaper = DetailActivityArgs.fromBundle(intent.extras!!).wallpaper!!

        // Because of short-circuiting, the flag is only set when ads may be requested, so a later
        // onCreate with consent can still run the setup.
        if (ConsentInfo.getInstance(applicationContext).canRequestAds() && !mobileAdsInitialized.getAndSet(true)) {
            MobileAds.initialize(this)
            val manager = AdManager.getInstance(this)
            adManager = manager
            // Load the interstitial only the first time the shared manager is set up
            if (!manager.showing.getAndSet(true)) {
                manager.admobAds.loadInterstitial("ca-app-pub-0000000000000000/1111111111")
            }
        }
        // The thumbnail gives the blurred background and the status-bar colour; the full image
        // hides the progress bar once it is shown.
        loadImage(clickedWallpaper.thumbnail, WallpaperResultCallback(this, 6))

        binding.imageView.load(clickedWallpaper.wallpaper,
            WallpaperResultCallback(this, 7)
        )
        binding.buttonBack.setOnClickListener(DetailActionListener(this, 0))
        binding.buttonSave.setOnClickListener(DetailActionListener(this, 1))
        binding.buttonSet.setOnClickListener(DetailActionListener(this, 2))
        binding.buttonShare.setOnClickListener(DetailActionListener(this, 3))
        binding.title.text = getString(R.string.wallpaper_title, clickedWallpaper.category)

    }

    /**
     * Glide loads the URL as a drawable tied to this activity's lifecycle, and success converts it
     * to a Bitmap for the callback. A failure only shows the error toast, and the callback is not
     * called.
     */
    fun loadImage(url: String, callback: (Bitmap) -> Unit) {
        Glide.with(this)
            .asDrawable()
            .load(url)
            .into(
                ImageTarget(
                    { Toast.makeText(this, R.string.unexpected_error, Toast.LENGTH_SHORT).show() },
                    { resource -> callback(resource.toBitmap()) }
                )
            )
    }

    @Suppress("DEPRECATION")
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the storage permission request is handled. A denied or empty result does nothing.
        if (requestCode == PermissionHelper.STORAGE_REQUEST_CODE && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadImage(clickedWallpaper.wallpaper, WallpaperResultCallback(this, 0))
        }
    }

    companion object {
        const val initialValue = 0
    }

    /**
     * Calls the default back behaviour directly, skipping the interstitial path in the
     * onBackPressed override.
     */
    fun handleBack() {
        super.onBackPressed()
    }
}
