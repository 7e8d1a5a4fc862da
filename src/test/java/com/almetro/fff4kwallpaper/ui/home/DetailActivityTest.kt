/*
 * Robolectric tests, with native graphics so real bitmaps decode, open DetailActivity with a
 * Wallpaper extra whose images are drawable resource URIs. They then save the wallpaper to the
 * gallery, set it, share it and go back. Set and share build their chooser intents on
 * Dispatchers.IO, so poll waits for the started activity. AdManager.instance is shared across
 * tests, so tearDown clears it and resets failLoads; otherwise interstitial counters and load
 * failures would carry into the next test. Other tests cover a failed interstitial, the permission
 * callback saving at once, and missing extras or images giving the error toast.
 */
package com.almetro.fff4kwallpaper.ui.home

import android.Manifest
import android.app.Application
import android.content.ContentUris
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.KeyEvent
import android.view.View
import androidx.core.content.FileProvider
import androidx.test.core.app.ApplicationProvider
import app.ads.AdManager
import com.almetro.fff4kwallpaper.R
import com.almetro.fff4kwallpaper.model.Wallpaper
import com.bumptech.glide.Glide
import com.google.android.gms.ads.MobileAds
import java.io.ByteArrayOutputStream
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
import org.robolectric.shadows.ShadowMediaScannerConnection
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DetailActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Appending a drawable name to this prefix gives a resource URI the image loaders can open.
     */
    private val res = "android.resource://com.almetro.fff4kwallpaper/drawable/"

    private fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }

    /** Intents are built on Dispatchers.IO: wait (bounded) for the result. */
    private fun <T> poll(get: () -> T?): T {
        // 200 tries with 50 ms sleeps bound the wait to about ten seconds before the
        // AssertionError.
        repeat(200) { get()?.let { return it }; shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        throw AssertionError("timed out")
    }

    @After fun tearDown() {
        idle()
        Glide.tearDown()
        // With the instance cleared, the next launch builds a new manager with new counters.
        AdManager.instance = null
        MobileAds.failLoads = false
    }

    private fun launch(wallpaper: Wallpaper?): DetailActivity {
        // FileProvider keeps the first test's cache dir in a static map: start from a fresh one
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        val intent = Intent(app, DetailActivity::class.java)
        // A null wallpaper leaves the extra out, which should make the activity finish with the
        // error toast.
        if (wallpaper != null) intent.putExtra("wallpaper", wallpaper)
        val activity = Robolectric.buildActivity(DetailActivity::class.java, intent).setup().get()
        idle()
        return activity
    }

    /**
     * Only inserts into the external images table are counted, so this is the number of gallery
     * saves.
     */
    private fun galleryInserts() = shadowOf(app.contentResolver).insertStatements
        .count { it.uri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI }

    /** The chooser's target intent: its action, titled chooser, and a FileProvider image URI. */
    private fun chosen(activity: DetailActivity, title: String, action: String, uri: (Intent) -> Uri?): Uri {
        val chooser = poll { shadowOf(activity).nextStartedActivity }
        assertEquals(title, chooser.getStringExtra(Intent.EXTRA_TITLE))
        val target = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(action, target.action)
        val image = uri(target)!!
        // The image URI must come from the app's FileProvider authority rather than be a raw file
        // path.
        assertEquals("com.almetro.fff4kwallpaper.provider", image.authority)
        return image
    }

    @Test
    fun detailShowsSavesSetsSharesAndGoesBack() {
        // cat01_w01 of the sample database
        val a = launch(Wallpaper("cat01_w01", res + "wall_01", res + "thumb_01", "Abstract"))
        val b = a.binding
        // The title is the category name followed by "Wallpapers".
        assertEquals("Abstract Wallpapers", b.title.text.toString())
        assertNotNull(b.imageView.drawable)
        assertEquals(View.GONE, b.progressBar.visibility)
        assertNotNull(b.blurredImageView.drawable)
        assertNotNull(b.thumbnail.drawable)

        // One save is one gallery insert, followed by the success toast.
        b.buttonSave.performClick(); idle()
        assertEquals(1, galleryInserts())
        assertEquals("Saved successfully to gallery", ShadowToast.getTextOfLatestToast())

        b.buttonSet.performClick(); idle()
        chosen(a, "Set Wallpaper", Intent.ACTION_ATTACH_DATA) { it.data }
        // the image handed on is the full wallpaper (180x320), not a shrunken copy
        val opts = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        // Set writes set_wallpaper.jpg into the cache dir and passes that path to the media
        // scanner, as the next assertions check.
        val written = a.cacheDir.resolve("set_wallpaper.jpg").path
        BitmapFactory.decodeFile(written, opts)
        assertEquals(180 to 320, opts.outWidth to opts.outHeight)
        assertTrue(written in ShadowMediaScannerConnection.getSavedPaths())

        b.buttonShare.performClick(); idle()
        chosen(a, "Share Wallpaper", Intent.ACTION_SEND) { it.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java) }
        // Share writes its own file, share_wallpaper.jpg, separate from the one set uses.
        assertTrue(a.cacheDir.resolve("share_wallpaper.jpg").length() > 0)

        b.buttonBack.performClick(); idle()
        assertTrue(a.isFinishing)
        // the back press went through the interstitial's BackPressRequest counter
        assertEquals(2, AdManager.instance.admobAds.limiter.backPressCount)
    }

    @Test
    fun failedInterstitialStillSavesAndGoesBack() {
        // Every interstitial load fails while this flag is on, yet save and back must still go
        // ahead without an ad.
        MobileAds.failLoads = true
        val a = launch(Wallpaper("cat01_w03", res + "wall_03", res + "thumb_03", "Abstract"))
        a.binding.buttonSave.performClick(); idle()
        assertEquals(1, galleryInserts())
        assertEquals("Saved successfully to gallery", ShadowToast.getTextOfLatestToast())
        a.binding.buttonBack.performClick(); idle()
        assertTrue(a.isFinishing)

        // the shared manager never loads again: a later screen still leaves, by the system back too
        MobileAds.failLoads = false
        val second = launch(Wallpaper("cat01_w04", res + "wall_04", res + "thumb_04", "Abstract"))
        assertTrue(AdManager.instance.admobAds.interstitialAd == null)
        // A full down and up pair of KEYCODE_BACK takes the system back path rather than the
        // on-screen back button.
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) second.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK))
        idle()
        assertTrue(second.isFinishing)
    }

    @Test
    fun grantedStoragePermissionSavesAtOnce() {
        val a = launch(Wallpaper("cat01_w02", res + "wall_02", res + "thumb_02", "Abstract"))
        val saved = ByteArrayOutputStream()
        shadowOf(app.contentResolver).apply {
            setNextDatabaseIdForInserts(0)
            // Binding an output stream to the gallery row the insert creates lets the test decode
            // exactly the bytes that were written.
            registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), saved)
        }
        // The grant result is delivered directly with request code 24, and it must save without
        // another click on save.
        a.onRequestPermissionsResult(24, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), intArrayOf(PackageManager.PERMISSION_GRANTED))
        idle()
        assertEquals(1, galleryInserts())
        assertEquals("Saved successfully to gallery", ShadowToast.getTextOfLatestToast())
        // the gallery gets the full 180x320 wallpaper
        val image = BitmapFactory.decodeByteArray(saved.toByteArray(), 0, saved.size())
        assertEquals(180 to 320, image.width to image.height)
    }

    @Test
    fun missingExtrasOrImageGiveTheErrorToast() {
        val error = app.getString(R.string.unexpected_error)
        // With no wallpaper extra the activity finishes during setup and shows the unexpected
        // error toast.
        assertTrue(launch(null).isFinishing)
        assertEquals(error, ShadowToast.getTextOfLatestToast())

        // Reset so the next assertion can only see a toast from the second launch.
        ShadowToast.reset()
        // Both URIs name a drawable that does not exist, so the image load fails, the error toast
        // appears and the spinner is hidden.
        val a = launch(Wallpaper("x", res + "missing", res + "missing", "Abstract"))
        assertEquals(error, ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, a.binding.progressBar.visibility)
    }
}
