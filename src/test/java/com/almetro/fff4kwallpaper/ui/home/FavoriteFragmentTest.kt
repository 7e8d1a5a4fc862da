/*
 * Robolectric tests seed the default shared preferences with a JSON array of favorites, start
 * MainActivity, navigate to FavoriteFragment and inspect its list. Each favorite is an asset path
 * of a folder and step image, and becomes one row whose image loads asynchronously. A missing
 * preference gives an empty list.
 */
package com.almetro.fff4kwallpaper.ui.home

import android.content.Context
import android.os.Looper
import android.widget.ImageView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.almetro.fff4kwallpaper.MainActivity
import com.almetro.fff4kwallpaper.R
import com.bumptech.glide.Glide
import com.facebook.drawee.backends.pipeline.Fresco
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FavoriteFragmentTest {
    @After
    fun tearDown() {
        shadowOf(Looper.getMainLooper()).idle()
        Glide.tearDown()
        Fresco.shutDown()
    }

    private fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20)
    }

    private fun shownFavorites(json: String?): RecyclerView {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // packageName plus "_preferences" is the default preferences file. commit writes
        // synchronously so the fragment can read the value when it is created, and putting null
        // removes the key.
        context.getSharedPreferences(context.packageName + "_preferences", 0).edit()
            .putString("favorites", json).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        host.navController.navigate(R.id.favoriteFragment)
        // Five short idles let the navigation finish and the fragment bind its list.
        repeat(5) { idle() }
        val fragment = host.childFragmentManager.primaryNavigationFragment as FavoriteFragment
        return fragment.requireView().findViewById(R.id.recycler_view)
    }

    @Test
    fun listsTheSavedFavorites() {
        val list = shownFavorites("[\"MP40/step_1.png\",\"UZI/step_2.png\"]")
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals(2, list.childCount)
        val image = list.getChildAt(0).findViewById<ImageView>(R.id.image_view)
        // Up to 50 more idles give the asynchronous image load time to set the drawable.
        for (i in 1..50) if (image.drawable == null) idle()
        assertNotNull(image.drawable)
    }

    @Test
    fun noPreferenceShowsEmptyList() {
        assertEquals(0, shownFavorites(null).adapter!!.itemCount)
    }
}
