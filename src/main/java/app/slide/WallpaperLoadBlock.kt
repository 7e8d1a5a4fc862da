/*
 * Wraps the view model's page load as the function a coroutine builder calls with a scope and a
 * continuation, so the load runs as the body of the started coroutine.
 */
package app.slide

import com.almetro.fff4kwallpaper.ui.slide.WallpaperSlideViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The coroutine block that WallpaperSlidePageListener launches near the end of the slide: loads the
 * next page of wallpapers unless the last one is already in.
 */
class WallpaperLoadBlock(
    private val viewModel: WallpaperSlideViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<in Unit>) -> Any? {

    /**
     * Runs the load directly on the calling thread with no dispatcher, and returns its result or
     * the suspended marker when the load suspends and later resumes continuation.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? =
        suspend { viewModel.loadWallpapersIfNeeded() }.startCoroutineUninterceptedOrReturn(continuation)
}
