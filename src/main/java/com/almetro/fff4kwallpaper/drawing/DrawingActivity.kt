/*
 * Hosts the drawing flow's navigation graph and owns the activity-scoped DrawingViewModel that its
 * fragments share. Back and Up presses both feed a counter, and an interstitial may show on every
 * second press. It shows only while the view model's firstLoad flag is set, and the detail
 * fragment updates that flag on each step. The interstitial is preloaded in onCreate only when
 * consent allows ads.
 */
package com.almetro.fff4kwallpaper.drawing

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import app.ads.AdNetworkRouter
import app.ads.DefaultRequest
import com.almetro.fff4kwallpaper.R
import app.consent.ConsentInfo
import app.drawing.BaseHiltActivity
import javax.inject.Inject

class DrawingActivity : BaseHiltActivity() {

    private lateinit var appBarConfiguration: AppBarConfiguration

    /**
     * The view model is scoped to this activity, so fragments that use activityViewModels get the
     * same instance and the same firstLoad flag.
     */
    private val viewModel: DrawingViewModel by

    viewModels()


    @Inject
    lateinit var interstitialAdManager: AdNetworkRouter

    private var navigationCount = INITIAL_VALUE

    companion object {

        private const val INITIAL_VALUE = 0

    }

    // Every second navigation may show an interstitial, if the view model allows it
    private fun maybeShowInterstitialAd() {

        // The post-increment compares the old value. The first call sees 0 and only counts, while
        // the second sees 1, passes and resets the counter.
        if (navigationCount++ >= 1) {
            // getAndSet clears the flag, so each time the flag is set it permits at most one ad.
            if (viewModel.firstLoad.getAndSet(false))
                AdNetworkRouter.showDefault(interstitialAdManager, DefaultRequest.INSTANCE, null, 5)

            navigationCount = 0
        }

    }


    override fun onBackPressed() {
        val navController = findNavController(R.id.nav_host_fragment_content_main)
        if (!navController.popBackStack()) {

            super.onBackPressed()
        }
        // This runs after the pop or the finish, so a back press that closes the activity still
        // counts.
        maybeShowInterstitialAd()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_drawing)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        val navController = navHostFragment.navController

        navController.setGraph(R.navigation.drawing_nav_graph)
        appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
                .setOpenableLayout(null)
                .setFallbackOnNavigateUpListener { false }
                .build()

        setupActionBarWithNavController(navController, appBarConfiguration)

        if (ConsentInfo.canShowAds(this))
            interstitialAdManager.loadInterstitial("YOUR_INTERSTITIAL_AD_UNIT_ID")


    }


    override fun onSupportNavigateUp(): Boolean {
        // The counter is advanced before navigating up, whether or not navigateUp succeeds.
        maybeShowInterstitialAd()

        val navController = findNavController(R.id.nav_host_fragment_content_main)
        return (navController.navigateUp(appBarConfiguration)
                || super.onSupportNavigateUp())
    }
}
