/*
 * Wraps ActivityCompat's request for WRITE_EXTERNAL_STORAGE with a fixed request code, so the
 * answer comes back to that activity tagged with it.
 */
package app.permission

import android.Manifest
import android.app.Activity
import androidx.core.app.ActivityCompat

/**
 * Asks for the storage permission that saving to the gallery needs below Android 10. The screens
 * handle the answer in onRequestPermissionsResult under [STORAGE_REQUEST_CODE].
 */
class PermissionHelper {

    fun requestStoragePermission(activity: Activity) {
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            STORAGE_REQUEST_CODE,
        )
    }

    companion object {
        /**
         * This must differ from every other request code a screen uses, or the answers to
         * different requests cannot be told apart.
         */
        const val STORAGE_REQUEST_CODE = 24
    }
}
