/*
 * Drives the home screen inside MainActivity to check which activity a wallpaper tap starts.
 * openHome builds the activity, navigates to the home fragment for category cat01, loads its
 * wallpapers and settles the main looper. flag writes a remote-config JSON file and points
 * RemoteConfigProvider at it through a system property. next reads the activities the shadow
 * recorded as started. tearDown shuts Fresco down and clears that property so neither leaks into
 * the next test.
 */
package app.navigation.home

import android.content.Intent
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import app.config.RemoteConfigProvider
import com.almetro.fff4kwallpaper.MainActivity
import com.almetro.fff4kwallpaper.R
import com.almetro.fff4kwallpaper.model.Wallpaper
import com.almetro.fff4kwallpaper.ui.home.DetailActivity
import com.almetro.fff4kwallpaper.ui.home.HomeFragment
import com.almetro.fff4kwallpaper.ui.slide.WallpaperSlideActivity
import com.facebook.drawee.backends.pipeline.Fresco
import com.google.gson.Gson
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeWallpaperHandlerTest {
    private lateinit var activity: MainActivity

    /**
     * Ten rounds of idling with 50 ms pauses, about half a second, give background work time to
     * post its results back to the main looper.
     */
    private fun idle() = repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }

    @After fun tearDown() {
        Fresco.shutDown()
        System.clearProperty(RemoteConfigProvider.FILE_PROPERTY)
    }

    /** Start menu → Wallpapers → "Abstract" (cat01 of the sample database), both pages loaded. */
    private fun openHome(): HomeFragment {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        host.navController.navigate(R.id.homeFragment, bundleOf("key" to "cat01", "category" to "Abstract"))
        idle()
        val home = host.childFragmentManager.primaryNavigationFragment as HomeFragment
        // runBlocking waits until loadWallpapers returns, and the idle that follows lets the
        // adapter take the result.
        runBlocking { home.viewModel.loadWallpapers() }
        idle()
        return home
    }

    /**
     * Keeps only Wallpaper items and drops the header, so adapter position 2 is index 1 here.
     */
    private fun walls(home: HomeFragment) = home.homeAdapter.items.mapNotNull { it.item as? Wallpaper }

    private fun flag(value: String) {
        // Each call writes a new temporary file that is deleted when the JVM exits, and the newest
        // path replaces the property.
        val file = File.createTempFile("remoteconfig", ".json").apply { deleteOnExit() }
        file.writeText("""{"slide_wallpaper_enabled": "$value"}""")
        System.setProperty(RemoteConfigProvider.FILE_PROPERTY, file.path)
    }

    /**
     * nextStartedActivity removes the intent it returns, so each call sees the next start in
     * order.
     */
    private fun next(): Intent = shadowOf(activity).nextStartedActivity

    @Test
    fun tapOpensSlideWithTappedWallpaperAndNineAfter() {
        val home = openHome()
        val rv = home.binding!!.recyclerView
        // Measuring and laying out the list creates the view holders to click; without a layout
        // findViewHolderForAdapterPosition would return null.
        rv.measure(1080, 4000); rv.layout(0, 0, 1080, 4000)
        assertEquals(14, walls(home).size)
        // position 2 = cat01_w02 (position 0 is the header item)
        rv.findViewHolderForAdapterPosition(2)!!.itemView.performClick()

        val intent = next()
        assertEquals(WallpaperSlideActivity::class.java.name, intent.component!!.className)
        assertEquals("cat01", intent.getStringExtra("key"))
        assertEquals("Abstract Wallpapers", intent.getStringExtra("title"))
        val sent = Gson().fromJson(intent.getStringExtra("wallpapers"), Array<Wallpaper>::class.java).toList()
        // Ten wallpapers go in the intent, starting with the tapped one: indexes 1 to 10, because
        // subList(1, 11) excludes its end.
        assertEquals(walls(home).subList(1, 11), sent)
    }

    @Test
    fun activatedFlagChoosesDetailOrSlide() {
        val home = openHome()
        val tapped = walls(home)[8]
        flag("false")
        // The listener reads the flag when the tap happens, so rewriting the file between taps
        // changes the target without reopening the screen.
        home.homeAdapter.onItemClickListener!!(tapped)
        val detail = next()
        assertEquals(DetailActivity::class.java.name, detail.component!!.className)
        // The detail intent carries the tapped wallpaper as a navigation argument, which
        // DetailActivityArgs reads back.
        assertEquals(tapped, DetailActivityArgs.fromBundle(detail.extras!!).wallpaper)

        flag("true")
        home.homeAdapter.onItemClickListener!!(tapped)
        assertEquals(WallpaperSlideActivity::class.java.name, next().component!!.className)
    }
}
