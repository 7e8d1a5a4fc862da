/*
 * When the consent form is dismissed, stores whether ads can now be requested as AppLovin's
 * user-consent flag, then passes any form error on to the listener.
 */
package app.consent

import android.app.Activity
import com.applovin.sdk.AppLovinPrivacySettings
import com.google.android.ump.ConsentForm
import com.google.android.ump.FormError
import com.almetro.fff4kwallpaper.other.MyApplication

class ConsentGatherer(
    private val activity: Activity,
    private val listener: ConsentGatheringCompleteListener,
    private val consentInfo: ConsentInfo,
) : ConsentForm.OnConsentFormDismissedListener {

    override fun onConsentFormDismissed(formError: FormError?) {
        AppLovinPrivacySettings.setHasUserConsent(consentInfo.consentInformation.canRequestAds(), activity.application as MyApplication)
        // Called only after the AppLovin flag is set.
        listener.onComplete(formError)
    }
}
