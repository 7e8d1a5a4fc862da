/*
 * Runs on a fixed 360x640 dp mdpi screen with native graphics, so the PNG holds real drawn pixels.
 * start advances the main looper six seconds of virtual time so the splash can start its
 * successor. It then builds that activity from the captured intent and draws its decor view. texts
 * walks the view tree for the strings it prints.
 */
package com.almetro.fff4kwallpaper

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.almetro.fff4kwallpaper.ui.starting.StartingActivity
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start command (README): launches the splash, lets it run, then prints the activity a
 * user sees next with its visible texts and writes a PNG of its screen (system property start.png).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class AppStart {
    @Test
    fun start() {
        val splash = Robolectric.buildActivity(StartingActivity::class.java).setup().get()
        // idleFor moves the looper's clock forward, so posts delayed up to 6 s run without real
        // waiting; if nothing is started by then, next is null and the !! below throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        val next = shadowOf(splash).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(next.component!!.className) as Class<Activity>
        val shown = Robolectric.buildActivity(type, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        println("Splash finished: ${splash.isFinishing}")
        println("Activity shown: ${type.name}")
        texts(shown.window.decorView).forEach { println("  text: $it") }
        val root = shown.window.decorView
        // The bitmap takes the decor view's laid-out size, 360x640 px for 360x640 dp at mdpi.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // Without the start.png property the PNG goes to target/start.png, resolved against the
        // working directory.
        val file = File(System.getProperty("start.png", "target/start.png")).absoluteFile
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen written to $file")
    }

    private fun texts(view: View): List<String> = when {
        // isShown is false when the view or any ancestor is hidden, so whole hidden subtrees add
        // no text.
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
