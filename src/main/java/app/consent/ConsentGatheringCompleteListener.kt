/*
 * A fun interface, so Kotlin callers can pass a lambda for it.
 */
package app.consent

import com.google.android.ump.FormError

/**
 * Told when a consent step ends; formError is null when it ended without error.
 */
fun interface ConsentGatheringCompleteListener {
    fun onComplete(formError: FormError?)
}
