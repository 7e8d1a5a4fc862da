/*
 * Wraps Glide requests for image views. A URL load uses either center crop or crop-then-round
 * transforms, reports its outcome to a callback, and still lets Glide put the result or the
 * failure on the view. The bitmap overload uses no callback and no transforms.
 */
package app.util

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Loads images into image views with Glide.
 */
object ImageLoader {

    /**
     * Loads [url] into [imageView], cropped to fill it, with corners rounded by [cornerRadius]
     * pixels (none when 0); [onDone] then gets 1 when the image is shown, 0 when the load failed.
     */
    @JvmStatic
    fun load(imageView: ImageView, url: String, onDone: (Any?) -> Any?, cornerRadius: Int) {
        // Glide.with(view) ties the request to the lifecycle of the view's host, so the request is
        // cleared when that host stops or is destroyed.
        var request = Glide.with(imageView).load(url)
        request = if (cornerRadius > 0) {
            // The crop comes first so the corners are rounded on the final cropped size, and a
            // zero or negative radius skips the rounding.
            request.transform(CenterCrop(), RoundedCorners(cornerRadius))
        } else {
            request.centerCrop()
        }
        request.listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                onDone(0)
                // Returning false in both listener methods lets Glide go on to notify the target,
                // so the callback only observes the outcome and does not replace the default
                // handling.
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                onDone(1)
                return false
            }
        }).into(imageView)
    }

    /** The same load called on the view, without rounded corners. */
    fun ImageView.load(url: String, onDone: (Any?) -> Any?) {
        // Resolves to the static four-argument load with a radius of 0.
        load(this, url, onDone, 0)
    }

    /** Shows [bitmap] in [imageView]. */
    @JvmStatic
    fun load(imageView: ImageView, bitmap: Bitmap) {
        Glide.with(imageView).load(bitmap).into(imageView)
    }
}
