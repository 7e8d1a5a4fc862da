/*
 * Gives image callbacks one view to toggle, whatever the holder's layout.
 */
package app.view

import android.view.View

/**
 * A view holder with a progress view shown while its image loads; the image callback hides it.
 */
interface LoadingOverlay {
    val progressView: View
}
