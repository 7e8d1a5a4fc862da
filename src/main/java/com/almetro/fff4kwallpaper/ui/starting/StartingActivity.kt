package com.almetro.fff4kwallpaper.ui.starting

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.almetro.fff4kwallpaper.R
import com.almetro.fff4kwallpaper.other.MyApplication
import app.consent.ConsentInfo
import app.navigation.SplashTimer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Splash — shows the splash layout while the timer and consent flow run.
 *
 * Calls [MyApplication.initializeAds] once consent allows it.
 */
class StartingActivity : AppCompatActivity() {

    /**
     * Single-shot guard so [MyApplication.initializeAds] runs only once, whether it is
     * reached from the consent callback or from the direct consent check in onCreate.
     */
    private val adsInitialized = AtomicBoolean(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_starting)

        // The timer starts before the consent request, so its countdown does not wait on consent.
        SplashTimer(this).start()

        val consentInfo = ConsentInfo.getInstance(applicationContext)
        consentInfo.requestConsentInfoUpdate(
            this,
            onConsent@{
                    _ ->
                if (!consentInfo.canRequestAds()) return@onConsent
                if (adsInitialized.getAndSet(true)) return@onConsent
                (application as MyApplication).initializeAds()
            },
        )

        // canRequestAds is tested first, so the flag is only used up when ads are allowed and a
        // later callback can still initialize.
        if (consentInfo.canRequestAds() && !adsInitialized.getAndSet(true)) {
            (application as MyApplication).initializeAds()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
