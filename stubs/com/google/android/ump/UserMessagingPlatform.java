// Stand-in for the User Messaging Platform (consent SDK): no network or form work. Consent status is
// "not required" and canRequestAds() is true; consent updates succeed at once and forms are
// "dismissed" at once with no error (callbacks posted on the main looper).
// Test switches: failUpdates (updates report a FormError), consentRequired (status REQUIRED and
// canRequestAds() false; forms still dismiss at once with no error). See stubs/README.md.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {
  /** Test switch: requestConsentInfoUpdate reports a failure. */
  public static volatile boolean failUpdates;
  /** Test switch: consent is required and not given, so ads may not be requested. */
  public static volatile boolean consentRequired;

  private static final ConsentInformation CONSENT_INFORMATION = new StandInConsentInformation();

  private UserMessagingPlatform() {}

  public static ConsentInformation getConsentInformation(Context context) {
    return CONSENT_INFORMATION;
  }

  public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
    postToMain(() -> listener.onConsentFormDismissed(null));
  }

  public static void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
    postToMain(() -> listener.onConsentFormDismissed(null));
  }

  private static void postToMain(Runnable task) {
    new Handler(Looper.getMainLooper()).post(task);
  }

  private static final class StandInConsentInformation implements ConsentInformation {
    @Override
    public void requestConsentInfoUpdate(
        Activity activity,
        ConsentRequestParameters params,
        OnConsentInfoUpdateSuccessListener onSuccess,
        OnConsentInfoUpdateFailureListener onFailure) {
      // Activity and params are ignored; failUpdates is read now, not when the callback runs.
      final boolean fail = failUpdates;
      postToMain(() -> {
        if (fail) {
          onFailure.onConsentInfoUpdateFailure(new FormError(2, "Error making request (no network in the stand-in)."));
        } else {
          onSuccess.onConsentInfoUpdateSuccess();
        }
      });
    }

    @Override
    public boolean canRequestAds() {
      return !consentRequired;
    }

    @Override
    public int getConsentStatus() {
      return consentRequired ? ConsentStatus.REQUIRED : ConsentStatus.NOT_REQUIRED;
    }

    @Override
    public boolean isConsentFormAvailable() {
      // Fixed false even with consentRequired; the real SDK reports whether a form is available.
      return false;
    }

    @Override
    public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
      return PrivacyOptionsRequirementStatus.NOT_REQUIRED;
    }

    @Override
    public void reset() {}
  }
}
