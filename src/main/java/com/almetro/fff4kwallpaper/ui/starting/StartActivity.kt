package com.almetro.fff4kwallpaper.ui.starting

import android.os.Bundle
import com.google.android.gms.ads.MobileAds
import com.almetro.fff4kwallpaper.databinding.ActivityStartBinding
import com.almetro.fff4kwallpaper.other.MyApplication
import app.ads.AdNetwork
import app.ads.AdNetworkRouter
import app.consent.ConsentInfo
import app.log.LogHelper
import app.navigation.HiltBaseActivity
import app.navigation.MenuClickListener
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

/**
 * Start activity — menu buttons for wallpapers, stickers, drawing, the generator
 * and privacy. Ads: MobileAds init + interstitial preload once consent allows it.
 */
@AndroidEntryPoint
class StartActivity : HiltBaseActivity() {

    lateinit var binding: ActivityStartBinding

    /**
     * Single-shot guard around the MobileAds init + interstitial preload run. It can be
     * reached both from the consent callback and from the direct consent check in
     * onCreate; without this, init + interstitial load would run twice.
     */
    private val adsInitialized = AtomicBoolean(false)

    @Inject lateinit var interstitialAdManager: AdNetworkRouter

    /**
     * Ads may start from either the consent callback or the direct check; initializeAds runs its
     * body only for whichever path gets there first.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityStartBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        val consentInfo = ConsentInfo.getInstance(applicationContext)

        consentInfo.requestConsentInfoUpdate(
            this,
            onConsent@{
                    _ ->
                if (!consentInfo.canRequestAds()) return@onConsent
                LogHelper.logToCat()
                initializeAds()
            },
        )

        // Checks the current consent state without waiting for the update callback, which may fire
        // later.
        if (consentInfo.canRequestAds()) {
            LogHelper.logToCat()
            initializeAds()
        }

        binding.buttonWallpapers.setOnClickListener(MenuClickListener(this, 0))
        binding.buttonStickers.setOnClickListener(MenuClickListener(this, 1))
        binding.buttonDrawing.setOnClickListener(MenuClickListener(this, 2))
        binding.buttonGenerator.setOnClickListener(MenuClickListener(this, 3))
        binding.buttonPrivacy.setOnClickListener(MenuClickListener(this, 4))
    }

    private fun initializeAds() {
        // getAndSet returns the old value, so only the first caller sees false. The flag is set
        // before init, so a throwing init is never retried.
        if (adsInitialized.getAndSet(true)) return
        MobileAds.initialize(this@StartActivity)
        interstitialAdManager.loadDefaultInterstitial()
        (application as MyApplication).initializeAds()
    }

    companion object {
        const val INITIAL_FLAG = 0
    }
}
