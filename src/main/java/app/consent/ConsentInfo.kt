/*
 * Keeps one ConsentInformation for the process, built from the application context.
 * requestConsentInfoUpdate only refreshes the state, while gatherConsent refreshes and then hands
 * off to ConsentGatherer, which tells the listener later. A failed update reaches either listener
 * at once with its error, and the three companion gates all return the same canRequestAds answer.
 */
package app.consent

import android.app.Activity
import android.content.Context
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform

/**
 * The app's view of the user's ad consent, over the User Messaging Platform. One instance per
 * process; the screens gate their ads on [canRequestAds], [canShowAds] or [shouldLoad].
 */
class ConsentInfo private constructor(context: Context) {

    /**
     * Obtained once per instance; because getInstance passes the application context, the
     * singleton holds no activity.
     */
    val consentInformation: ConsentInformation = UserMessagingPlatform.getConsentInformation(context)

    fun canRequestAds(): Boolean = consentInformation.canRequestAds()

    /**
     * Refreshes the consent state; the listener gets null on success or the update's error.
     */
    fun requestConsentInfoUpdate(activity: Activity, listener: ConsentGatheringCompleteListener) {
        // Built with no options set, so both refresh methods send the same default request.
        val params = ConsentRequestParameters.Builder().build()
        consentInformation.requestConsentInfoUpdate(
            activity,
            params,
            { listener.onComplete(null) },
            { formError -> listener.onComplete(formError) },
        )
    }

    /**
     * Refreshes the consent state, then shows the consent form when one is required. The listener
     * runs once the form is dismissed (through [ConsentGatherer]) or the update fails.
     */
    fun gatherConsent(activity: Activity, listener: ConsentGatheringCompleteListener) {
        val params = ConsentRequestParameters.Builder().build()
        // On success this listener is not called here; it goes to ConsentGatherer together with
        // this instance.
        consentInformation.requestConsentInfoUpdate(
            activity,
            params,
            { UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, ConsentGatherer(activity, listener, this)) },
            { formError -> listener.onComplete(formError) },
        )
    }

    companion object {
        @Volatile
        private var instance: ConsentInfo? = null

        /**
         * Double-checked locking on the volatile field; the first caller's context fixes the
         * instance and later contexts are ignored.
         */
        fun getInstance(context: Context): ConsentInfo =
            instance ?: synchronized(this) {
                instance ?: ConsentInfo(context.applicationContext).also { instance = it }
            }

        /** Whether consent allows ad requests. */
        fun canRequestAds(context: Context): Boolean = getInstance(context).canRequestAds()

        /** Whether a screen may load and show its ads: the same consent gate. */
        fun canShowAds(context: Context): Boolean = canRequestAds(context)

        /** Whether a screen should load its banner: the same consent gate. */
        fun shouldLoad(context: Context): Boolean = canRequestAds(context)
    }
}
