/*
 * Robolectric tests start MainActivity, whose first screen is CategoryFragment, against a local
 * JSON copy of the sample database whose path is passed through FirebaseDatabase.FILE_PROPERTY.
 * setUp copies the database asset to a temp file before each test and tearDown deletes it, so
 * click counts written in one test never reach the next. The tests check that categories page in
 * ten at a time with one banner, that offline loads toast an error and load nothing, and that
 * tapping a category opens HomeFragment with its key and name while incrementing the click count
 * stored in the file.
 */
package com.almetro.fff4kwallpaper.ui.category.fragment

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.navigation.home.HomeFragmentArgs
import category.adapter.CategoryViewHolder
import com.almetro.fff4kwallpaper.MainActivity
import com.almetro.fff4kwallpaper.R
import com.almetro.fff4kwallpaper.ui.home.HomeFragment
import com.bumptech.glide.Glide
import com.facebook.drawee.backends.pipeline.Fresco
import com.google.firebase.database.FirebaseDatabase
import com.google.gson.JsonParser
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CategoryFragmentTest {
    /**
     * A new temp file for each test instance. The fragment reads and writes it through the
     * property that setUp sets.
     */
    private val db = File.createTempFile("database", ".json")
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        ApplicationProvider.getApplicationContext<Context>().assets.open("database.json").use { input ->
            db.outputStream().use { input.copyTo(it) }
        }
        // The property has to be set before launch() builds the activity, or the database would
        // not use this file.
        System.setProperty(FirebaseDatabase.FILE_PROPERTY, db.path)
    }

    @After
    fun tearDown() {
        idle()
        Glide.tearDown()
        Fresco.shutDown()
        System.clearProperty(FirebaseDatabase.FILE_PROPERTY)
        db.delete()
    }

    /**
     * Each of the five rounds moves the main looper's clock 50 ms forward and sleeps 20 ms, so
     * background work can post back.
     */
    private fun idle() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20) }

    private fun waitFor(done: () -> Boolean) {
        // After 50 tries it returns without failing. The caller's next assertion is what reports a
        // timeout.
        for (i in 1..50) if (done()) return else idle()
    }

    private fun host() = activity.supportFragmentManager
        .findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment

    private fun launch(): CategoryFragment {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // Right after launch the primary navigation fragment is the start destination, which is
        // CategoryFragment.
        return host().childFragmentManager.primaryNavigationFragment as CategoryFragment
    }

    private fun CategoryFragment.showRow(position: Int): CategoryViewHolder {
        val list = binding!!.recyclerView
        // Scrolling and then idling binds the row. The cast throws if the position has no bound
        // holder.
        list.scrollToPosition(position)
        idle()
        return list.findViewHolderForAdapterPosition(position) as CategoryViewHolder
    }

    private fun CategoryFragment.ids() = categoryAdapter.items.map { it.id }

    @Test
    fun listsCategoriesInPagesWithBanner() {
        val fragment = launch()
        // The first page is ten categories, cat01 to cat10, written with two digits.
        assertEquals((1..10).map { "cat%02d".format(it) }, fragment.ids())
        val row = fragment.showRow(0)
        assertEquals("Abstract", row.categoryName.text.toString())
        assertEquals("14 wallpapers", row.wallpaperCount.text.toString())
        waitFor { row.imageView.drawable != null }
        assertNotNull(row.imageView.drawable)
        assertEquals(View.GONE, row.progressBar.visibility)
        // Exactly one ad view is attached to the banner container.
        assertEquals(1, fragment.binding!!.banner.childCount)

        // Offline, the end of the list toasts the error; back online, it loads that page.
        val connectivity = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)
        val online = connectivity.activeNetworkInfo
        // With no active network the fragment's connectivity check fails when the end of the list
        // asks for more.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        fragment.showRow(9)
        assertEquals("Error: No internet connection", ShadowToast.getTextOfLatestToast())
        assertEquals((1..10).map { "cat%02d".format(it) }, fragment.ids())
        shadowOf(connectivity).setActiveNetworkInfo(online)
        // Scrolling back to the top lets the next scroll to row 9 count as reaching the end again.
        fragment.showRow(0)

        // The end of the list loads the page after the last key; the empty page after it ends paging.
        fragment.showRow(9)
        // The database holds 12 categories, so the second page adds only cat11 and cat12.
        assertEquals((1..12).map { "cat%02d".format(it) }, fragment.ids())
        fragment.showRow(11)
        // Reaching the end again fetches the page after cat12. That page is empty, which marks the
        // last page and leaves 12 items.
        fragment.showRow(0); fragment.showRow(11)
        assertTrue(fragment.viewModel.paginationState.isLastPage)
        assertEquals(12, fragment.ids().size)
    }

    @Test
    fun offlineShowsError() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val fragment = launch()
        assertEquals("Error: No internet connection", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, fragment.binding!!.progressBar.visibility)
        // Nothing is loaded while offline, and the spinner is hidden.
        assertEquals(0, fragment.categoryAdapter.itemCount)
    }

    @Test
    fun tapOpensCategoryAndCountsEachClick() {
        // The flow runs twice in one activity. The second round returns by back navigation, and
        // the stored click count must go from 1 to 2.
        repeat(2) { tap ->
            val fragment = if (tap == 0) launch() else {
                activity.onBackPressed(); idle()
                host().childFragmentManager.primaryNavigationFragment as CategoryFragment
            }
            fragment.showRow(0).imageView.performClick()
            idle()
            val home = host().childFragmentManager.primaryNavigationFragment as HomeFragment
            val args = HomeFragmentArgs.fromBundle(home.requireArguments())
            assertEquals("cat01" to "Abstract", args.key to args.category)
            assertEquals("Abstract Wallpapers", activity.supportActionBar!!.title)
            // Reads back the file the database wrote. The object at analytics/ff/<category name>
            // holds the click count and the name.
            val saved = JsonParser.parseString(db.readText()).asJsonObject
                .getAsJsonObject("analytics").getAsJsonObject("ff").getAsJsonObject("Abstract")
            assertEquals(tap + 1, saved.get("clicks").asInt)
            assertEquals("Abstract", saved.get("category").asString)
        }
    }
}
