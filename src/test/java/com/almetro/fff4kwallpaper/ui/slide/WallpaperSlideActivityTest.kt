/*
 * Robolectric tests open WallpaperSlideActivity with the extras a category tap sends: a key, a
 * JSON list of the first ten cat01 wallpapers and a title. They then page through its ViewPager2.
 * The tests check that shown pages add their ids to the ids preference without duplicates, and
 * that one page change in eight shows the interstitial. They check that nearing the end loads the
 * rest of the category unless a load is running or the device is offline. Save, set, share and
 * back must act on the current wallpaper. Set and share build their intents on Dispatchers.IO, so
 * poll waits for them.
 */
package com.almetro.fff4kwallpaper.ui.slide

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import app.model.ErrorState
import com.almetro.fff4kwallpaper.R
import com.almetro.fff4kwallpaper.model.Wallpaper
import com.bumptech.glide.Glide
import com.facebook.drawee.backends.pipeline.Fresco
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WallpaperSlideActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val prefs = app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE)
    private val saved = "Saved successfully to gallery"

    private fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }

    /** Intents are built on Dispatchers.IO: wait (bounded) for the result. */
    private fun <T> poll(get: () -> T?): T {
        repeat(200) { get()?.let { return it }; shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        throw AssertionError("timed out")
    }

    @After fun tearDown() {
        idle()
        Glide.tearDown()
        Fresco.shutDown()
    }

    /** What a tap on cat01_w01 sends: the first ten wallpapers of cat01 in the sample database. */
    private fun launch(extras: Boolean = true): WallpaperSlideActivity {
        val res = "android.resource://com.almetro.fff4kwallpaper/drawable/"
        // The ten wallpapers cycle through four bundled images with n = (i - 1) % 4 + 1. Wallpaper
        // 5 uses wall_01 again and wallpaper 10 uses wall_02.
        val slice = (1..10).map { val n = (it - 1) % 4 + 1; Wallpaper("cat01_w%02d".format(it), res + "wall_0$n", res + "thumb_0$n", "Abstract") }
        // FileProvider keeps the first test's cache dir in a static map: start from a fresh one
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        val intent = Intent(app, WallpaperSlideActivity::class.java)
        // With extras off the intent carries nothing, which should make the activity toast and
        // finish.
        if (extras) intent.putExtra("key", "cat01").putExtra("wallpapers", Gson().toJson(slice)).putExtra("title", "Abstract Wallpapers")
        val activity = Robolectric.buildActivity(WallpaperSlideActivity::class.java, intent).setup().get()
        idle()
        return activity
    }

    /**
     * Reads the ids preference as a JSON array, with an empty array when it is unset.
     */
    private fun ids(): List<String> = Gson().fromJson(prefs.getString("ids", "[]"), Array<String>::class.java).toList()
    private fun ids(vararg n: Int) = n.map { "cat01_w%02d".format(it) }
    private fun click(a: WallpaperSlideActivity, id: Int) { a.findViewById<android.view.View>(id).performClick(); idle() }
    private fun pager(a: WallpaperSlideActivity) = a.findViewById<ViewPager2>(R.id.view_pager2)

    private fun chosen(a: WallpaperSlideActivity, title: String, action: String, uri: (Intent) -> Uri?) {
        val chooser = poll { shadowOf(a).nextStartedActivity }
        assertEquals(title, chooser.getStringExtra(Intent.EXTRA_TITLE))
        val target = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(action, target.action)
        assertEquals("com.almetro.fff4kwallpaper.provider", uri(target)!!.authority)
    }

    @Test
    fun slidePagesLoadsMoreAndActsOnCurrentWallpaper() {
        val a = launch()
        assertEquals("Abstract Wallpapers", a.findViewById<TextView>(R.id.title).text.toString())
        // the current page and its three kept neighbours have been shown, so their ids are cached
        assertTrue(ids().containsAll(ids(1, 2, 3, 4)))

        // every page change asks for the interstitial: one shown in eight
        val router = a.interstitialAdManager
        var shown = 0
        for (page in 1..8) {
            val ad = router.admob.interstitialAd
            pager(a).setCurrentItem(page, false); idle()
            // A shown interstitial replaces the field, so a changed reference counts as one
            // showing.
            if (router.admob.interstitialAd !== ad) shown++
        }
        // Of the eight page changes, exactly one replaced the ad.
        assertEquals(1, shown)
        // page 8 of 10 loads the rest of cat01 from the database
        assertEquals((1..14).map { "cat01_w%02d".format(it) }, a.adapter.items.map { it.id })
        // Ids are never cached twice, even though pages are revisited and a new page was loaded.
        assertEquals(ids().distinct(), ids())

        click(a, R.id.button_save)
        // The save acts on the page now shown and makes one gallery insert.
        assertEquals(1, shadowOf(app.contentResolver).insertStatements.count { it.uri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI })
        assertEquals(saved, ShadowToast.getTextOfLatestToast())
        click(a, R.id.button_set)
        chosen(a, "Set Wallpaper", Intent.ACTION_ATTACH_DATA) { it.data }
        click(a, R.id.button_share)
        chosen(a, "Share Wallpaper", Intent.ACTION_SEND) { it.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java) }

        click(a, R.id.button_back)
        assertTrue(a.isFinishing)
    }

    @Test
    fun loadMoreWaitsForRunningLoadAndOfflinePostsError() {
        val a = launch()
        // With a load marked as running, reaching page 8 does not start another load, so the list
        // stays at ten.
        a.viewModel.loading = true
        pager(a).setCurrentItem(8, false); idle()
        assertEquals(10, a.adapter.items.size)

        a.viewModel.loading = false
        // Offline, the load triggered from page 9 posts an ErrorState and adds nothing.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        pager(a).setCurrentItem(9, false); idle()
        assertTrue(a.viewModel.wallpapersLiveData.value is ErrorState)
        assertEquals(10, a.adapter.items.size)
        // the page shown is still a wallpaper, not an ad
        click(a, R.id.button_save)
        assertEquals(saved, ShadowToast.getTextOfLatestToast())

        val before = ids()
        // Reporting an id that is already cached leaves the ids list unchanged.
        a.adapter.loadListener("cat01_w01")
        assertEquals(before, ids())
    }

    @Test
    fun missingExtrasToastAndFinish() {
        // Without extras the activity finishes during setup and shows the unexpected error toast.
        assertTrue(launch(extras = false).isFinishing)
        assertEquals(app.getString(R.string.unexpected_error), ShadowToast.getTextOfLatestToast())
    }
}
