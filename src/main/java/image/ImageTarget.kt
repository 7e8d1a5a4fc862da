/*
 * Adapts Glide's target callbacks to two lambdas: a ready image goes to callback, and a failed
 * load runs error.
 */
package image

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Glide target of the wallpaper screens: hands the loaded image to [callback], or runs [error]
 * when the load fails.
 */
class ImageTarget(
    private val error: () -> Unit,
    private val callback: (Drawable) -> Any?,
) : CustomTarget<Drawable>() {

    /**
     * The transition is ignored, so the image is handed over directly.
     */
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        callback(resource)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        error()
    }

    /**
     * The target keeps no reference to the image, so there is nothing to drop here.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
