/*
 * Robolectric tests open HomeFragment inside MainActivity through the navigation graph with a
 * category key and name, then inspect the adapter's items. The list starts with an item whose id
 * is "empty", then pages of wallpapers. A banner ad item takes every ninth position, and banners
 * appear only while consent is not required. Reaching the end loads the next page, and offline
 * loads show one error toast. Tests that need other data write a JSON database to a temp file and
 * point FirebaseDatabase.FILE_PROPERTY at it. tearDown clears that property, the consent flag and
 * the file, so later tests see the sample database again.
 */
package com.almetro.fff4kwallpaper.ui.home

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.test.core.app.ApplicationProvider
import app.model.BannerAdItem
import com.almetro.fff4kwallpaper.MainActivity
import com.almetro.fff4kwallpaper.R
import com.almetro.fff4kwallpaper.model.Wallpaper
import com.almetro.fff4kwallpaper.ui.home.adapter.WallpaperViewHolder
import com.bumptech.glide.Glide
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.generic.GenericDraweeHierarchy
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.database.FirebaseDatabase
import com.google.gson.Gson
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
class HomeFragmentTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private lateinit var activity: MainActivity
    /**
     * Stays null unless a test writes its own database, so tearDown deletes only a file that
     * exists.
     */
    private var db: File? = null

    @After
    fun tearDown() {
        idle()
        Glide.tearDown()
        Fresco.shutDown()
        UserMessagingPlatform.consentRequired = false
        System.clearProperty(FirebaseDatabase.FILE_PROPERTY)
        db?.delete()
    }

    private fun idle() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20) }

    private fun launch() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
    }

    private fun open(key: String, category: String): HomeFragment {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        // The key and category reach the fragment as its navigation arguments.
        host.navController.navigate(R.id.homeFragment, bundleOf("key" to key, "category" to category))
        idle()
        return host.childFragmentManager.primaryNavigationFragment as HomeFragment
    }

    private fun HomeFragment.scrollToEnd() {
        // Scrolling to the last adapter position asks for the next page. Two idle calls give the
        // load and the list update time to land.
        binding!!.recyclerView.scrollToPosition(homeAdapter.itemCount - 1)
        idle(); idle()
    }

    private fun HomeFragment.ids() = homeAdapter.items.map { it.id }

    /**
     * For example, w(1, 2) gives cat01_w01 and cat01_w02.
     */
    private fun w(vararg n: Int) = n.map { "cat01_w%02d".format(it) }

    @Test
    fun showsCategoryWallpapersInPages() {
        // Marks cat01_w02 as cached in the ids preference before the fragment loads.
        context.getSharedPreferences(context.packageName + "_preferences", 0).edit()
            .putString("ids", "[\"cat01_w02\"]").commit()
        launch()
        val home = open("cat01", "Abstract")
        assertEquals("Abstract Wallpapers", activity.supportActionBar!!.title)
        // The first page is the leading item, wallpapers 1 to 8, a banner whose id is "9", then
        // wallpapers 9 and 10: ten wallpapers plus two extra items.
        assertEquals(listOf("empty") + w(1, 2, 3, 4, 5, 6, 7, 8) + "9" + w(9, 10), home.ids())
        val items = home.homeAdapter.items.map { it.item }
        // A cached wallpaper shows its full image as thumbnail.
        (items[2] as Wallpaper).let { assertEquals(it.wallpaper, it.thumbnail) }
        (items[1] as Wallpaper).let { assertTrue(it.wallpaper != it.thumbnail) }
        // The banner's AdView already has a listener attached, so the banner was set up before
        // being shown.
        assertNotNull((items[9] as BannerAdItem).adView.adListener)
        val spans = (home.binding!!.recyclerView.layoutManager as GridLayoutManager).spanSizeLookup
        // The leading item and the banner span both grid columns (2), and a wallpaper cell takes
        // one.
        assertEquals(listOf(2, 1, 2), listOf(0, 1, 9).map { spans.getSpanSize(it) })

        val cell = home.binding!!.recyclerView.findViewHolderForAdapterPosition(1) as WallpaperViewHolder
        assertEquals("Abstract", cell.binding.title.text.toString())
        val hierarchy = cell.binding.imageView.hierarchy as GenericDraweeHierarchy
        // Fresco decodes on its own threads, so wait up to 50 idles for the image to be set.
        for (i in 1..50) if (hierarchy.hasImage()) break else idle()
        assertTrue(hierarchy.hasImage())

        // Offline, the end of the list toasts the error; back online, it loads that page.
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        val online = connectivity.activeNetworkInfo
        shadowOf(connectivity).setActiveNetworkInfo(null)
        home.scrollToEnd()
        assertEquals("Error: No internet connection", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("empty") + w(1, 2, 3, 4, 5, 6, 7, 8) + "9" + w(9, 10), home.ids())
        shadowOf(connectivity).setActiveNetworkInfo(online)
        // Scrolling back to the top lets the next scroll count as reaching the end again.
        home.binding!!.recyclerView.scrollToPosition(0); idle()

        home.scrollToEnd()
        // The second page adds wallpapers 11 to 14, the rest of cat01. The next banner slot,
        // position 18, is never reached.
        assertEquals(listOf("empty") + w(1, 2, 3, 4, 5, 6, 7, 8) + "9" + w(9, 10, 11, 12, 13, 14), home.ids())
    }

    @Test
    fun bannerEveryNineItemsAcrossPagesOnlyWithConsent() {
        // Twenty wallpapers, k_01 to k_20, in a category k, nested as apps/ff/wallpapers/k like
        // the sample database.
        val wallpapers = (1..20).associate { "k_%02d".format(it).let { id -> id to Wallpaper(id, "w", "t", "K") } }
        db = File.createTempFile("database", ".json").apply {
            writeText(Gson().toJson(mapOf("apps" to mapOf("ff" to mapOf("wallpapers" to mapOf("k" to wallpapers))))))
        }
        System.setProperty(FirebaseDatabase.FILE_PROPERTY, db!!.path)
        launch()
        var home = open("k", "K")
        home.scrollToEnd()
        val banners = home.homeAdapter.items.withIndex().filter { it.value.item is BannerAdItem }
        // The leading item plus 20 wallpapers puts banners at positions 9 and 18, one of them
        // added on a later page, for 1 + 20 + 2 = 23 items.
        assertEquals(listOf(9, 18), banners.map { it.index })
        banners.forEach { assertNotNull((it.value.item as BannerAdItem).adView.adListener) }
        assertEquals(23, home.homeAdapter.itemCount)

        // With consent required, reopening inserts no banners, so the list is 1 + 20 = 21 items.
        UserMessagingPlatform.consentRequired = true
        activity.onBackPressed(); idle()
        home = open("k", "K")
        home.scrollToEnd()
        assertEquals(21, home.homeAdapter.itemCount)
        assertTrue(home.homeAdapter.items.none { it.item is BannerAdItem })
    }

    @Test
    fun offlineShowsError() {
        launch()
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val home = open("cat01", "Abstract")
        // Exactly one toast is shown, so the offline error is not repeated.
        assertEquals(1, ShadowToast.shownToastCount())
        assertEquals("Error: No internet connection", ShadowToast.getTextOfLatestToast())
        assertEquals(0, home.homeAdapter.itemCount)
    }
}
