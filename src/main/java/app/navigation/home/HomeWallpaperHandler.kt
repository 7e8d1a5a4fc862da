/*
 * Handles a tap on a wallpaper in the home list. It collects the adapter's wallpaper items and
 * takes a window of up to ten starting at the tapped one. It then reads the boolean
 * "slide_wallpaper_enabled" flag from remote config: the activated configs come first, then the
 * defaults. A true flag navigates to the slide screen with the window as JSON and a category
 * title. Otherwise it opens the detail activity for the single wallpaper. Navigation happens only
 * while the home fragment is the current destination.
 */
package app.navigation.home

import android.util.Log
import androidx.navigation.fragment.findNavController
import app.concurrent.CancellationHandler
import app.config.RemoteConfigProvider
import app.json.JsonConverter
import app.logging.DebugLog
import app.remoteconfig.ConfigParameterHandler
import com.almetro.fff4kwallpaper.R
import com.almetro.fff4kwallpaper.model.Wallpaper
import com.almetro.fff4kwallpaper.ui.home.HomeFragment
import org.json.JSONException

/**
 * Mode 0 opens the tapped wallpaper from the home list. Any other mode passes key to the
 * CancellationHandler.
 */
class HomeWallpaperHandler(
    val mode: Int,
    val fragment: Any,
    val key: Any?
) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        when (mode) {
            // Mode 0 expects a Wallpaper item, a HomeFragment and a String or null key. Any other
            // mode ignores the item.
            0 -> handleWallpaper(item as Wallpaper, fragment as HomeFragment, key as String?)
            else -> (fragment as CancellationHandler).handle(key)
        }
    }

    private fun handleWallpaper(wallpaper: Wallpaper, homeFragment: HomeFragment, key: String?) {
        // Adapter rows that hold anything other than a Wallpaper are dropped, so indexes below
        // refer to wallpapers only.
        val wallpapers = homeFragment.homeAdapter.items
            .filter { it.item is Wallpaper }
            .map { it.item as Wallpaper }

        // With no wallpapers in the list, it only logs and nothing is navigated.
        if (wallpapers.isEmpty()) {
            DebugLog.log()
            return
        }

        val index = wallpapers.indexOfFirst { it.id == wallpaper.id }

        // The window is capped at the list end. Index 3 of 30 gives items 3 to 12, and index 25 of
        // 30 gives items 25 to 29.
        val endIndex = Math.min(index + 10, wallpapers.size)
        val temp = wallpapers.subList(index, endIndex)

        val wallpapersJson = JsonConverter().toJson(temp)
        // The first item of the window is the tapped wallpaper, so the title uses its category.
        val title = temp.first().category + " Wallpapers"

        val navController = homeFragment.findNavController()

        // When the controller has already left the home destination, the tap is ignored.
        if (navController.currentDestination?.id == R.id.homeFragment) {
            // Boolean flag from the activated config, falling back to the default config.
            val handler = RemoteConfigProvider.getInstance().remoteConfig.parameterHandler
            val activatedCache = handler.activatedCache
            val activatedConfigs = ConfigParameterHandler.getConfigsFromCache(activatedCache)
            // A missing key throws JSONException, which is treated the same as having no activated
            // configs.
            val activatedValue = if (activatedConfigs != null) {
                try {
                    activatedConfigs.configsJson.getString("slide_wallpaper_enabled")
                } catch (e: JSONException) {
                    null
                }
            } else {
                null
            }
            var slideEnabled = false
            // Only a value matching one of the two patterns settles the flag from the activated
            // configs, and listeners are told about the key in either case.
            if (activatedValue != null && ConfigParameterHandler.TRUE_PATTERN.matcher(activatedValue).matches()) {
                handler.notifyListeners(ConfigParameterHandler.getConfigsFromCache(activatedCache), "slide_wallpaper_enabled")
                slideEnabled = true
            } else if (activatedValue != null && ConfigParameterHandler.FALSE_PATTERN.matcher(activatedValue).matches()) {
                handler.notifyListeners(ConfigParameterHandler.getConfigsFromCache(activatedCache), "slide_wallpaper_enabled")
            } else {
                // The defaults are consulted only when the activated value is absent or matches
                // neither pattern.
                val defaultConfigs = ConfigParameterHandler.getConfigsFromCache(handler.defaultsCache)
                var defaultValue: String? = null
                if (defaultConfigs != null) {
                    try {
                        defaultValue = defaultConfigs.configsJson.getString("slide_wallpaper_enabled")
                    } catch (e: JSONException) {
                    }
                }
                if (defaultValue != null) {
                    if (ConfigParameterHandler.TRUE_PATTERN.matcher(defaultValue).matches()) {
                        slideEnabled = true
                    } else if (!ConfigParameterHandler.FALSE_PATTERN.matcher(defaultValue).matches()) {
                        // A default that matches neither pattern leaves the flag false and logs a
                        // warning.
                        Log.w(
                            "FirebaseRemoteConfig",
                            String.format(
                                "No value of type '%s' exists for parameter key '%s'.",
                                "Boolean", "slide_wallpaper_enabled"
                            )
                        )
                    }
                } else {
                    // With no default value at all, the flag also stays false with the same
                    // warning.
                    Log.w(
                        "FirebaseRemoteConfig",
                        String.format(
                            "No value of type '%s' exists for parameter key '%s'.",
                            "Boolean", "slide_wallpaper_enabled"
                        )
                    )
                }
            }

            val slider = if (slideEnabled)
                // The slide route needs a non-null key along with the window JSON and title, while
                // the detail route takes only the tapped wallpaper.
                HomeToWallpaperSlideDirections(key!!, wallpapersJson, title)
            else
                ActionHomeFragmentToDetailActivity(wallpaper)

            homeFragment.findNavController().navigate(slider)
        }
    }
}
