/*
 * Adapts a single-argument callback by mode. Modes 0 and 1 turn a drawable into a bitmap and
 * forward it. Every other mode asks the callback to rebuild a throwable.
 */
package app.navigation.home

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap

class BitmapCallback(val mode: Int, val callback: (Any?) -> Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0, 1 -> {
                // The input must be a Drawable here, or the cast fails with ClassCastException.
                dispatchBitmap((p1 as Drawable).toBitmap())
                return Unit
            }
            else -> {
                // Rebuilds the exception through the callback; the copy is kept only if its message still matches.
                val exception = p1 as Throwable
                return runCatching {
                    val copy = callback(exception) as Throwable
                    // Null comes back only when the copy's message differs from both the original
                    // message and its toString(). For example, original "x" and copy "x" keeps the
                    // copy.
                    if (exception.message != copy.message && copy.message != exception.toString()) null else copy
                }.getOrNull()
            }
        }
    }

    fun dispatchBitmap(bitmap: Bitmap) {
        callback(bitmap)
    }
}
