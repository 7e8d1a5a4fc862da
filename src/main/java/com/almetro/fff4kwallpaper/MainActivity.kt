/*
 * Hosts the app's main navigation graph behind a toolbar, binding the action bar's title and Up
 * button to the NavController of the content container. Back and Up both go to that controller
 * first, and the activity falls back to its default behaviour only when the controller has nothing
 * to pop. Creating the activity also starts the consent flow.
 */
package com.almetro.fff4kwallpaper

import android.os.Bundle
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import base.BaseActivity
import com.almetro.fff4kwallpaper.databinding.ActivityMainBinding
import app.consent.ConsentInfo

class MainActivity : BaseActivity() {

    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var binding: ActivityMainBinding

    override fun onBackPressed() {
        val navController = findNavController(R.id.nav_host_fragment_content_main)
        // popBackStack returns false when only the start destination remains, so the activity
        // finishes only in that case.
        if (!navController.popBackStack()) {
            super.onBackPressed()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)


        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)
                as NavHostFragment
        val navController = navHostFragment.navController

        navController.setGraph(R.navigation.nav_graph)

        // Only the graph's start destination counts as top level. With no openable layout and a
        // fallback that returns false, Up on that destination falls through to
        // super.onSupportNavigateUp.
        appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()

        setupActionBarWithNavController(navController, appBarConfiguration)

        // Show consent if required
        ConsentInfo.getInstance(applicationContext).gatherConsent(this) { }

    }



    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_host_fragment_content_main)
        return navController.navigateUp(appBarConfiguration)
                || super.onSupportNavigateUp()
    }
}
