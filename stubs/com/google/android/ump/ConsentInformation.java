// Stand-in for the User Messaging Platform's ConsentInformation: consent is "not required" and ads
// may be requested (unless UserMessagingPlatform.consentRequired is set); updates answer at once.
// See UserMessagingPlatform and stubs/README.md.
package com.google.android.ump;

import android.app.Activity;

public interface ConsentInformation {
  void requestConsentInfoUpdate(
      Activity activity,
      ConsentRequestParameters params,
      OnConsentInfoUpdateSuccessListener onConsentInfoUpdateSuccessListener,
      OnConsentInfoUpdateFailureListener onConsentInfoUpdateFailureListener);

  boolean canRequestAds();

  int getConsentStatus();

  boolean isConsentFormAvailable();

  PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus();

  void reset();

  interface OnConsentInfoUpdateSuccessListener {
    void onConsentInfoUpdateSuccess();
  }

  interface OnConsentInfoUpdateFailureListener {
    void onConsentInfoUpdateFailure(FormError error);
  }

  final class ConsentStatus {
    public static final int UNKNOWN = 0;
    public static final int NOT_REQUIRED = 1;
    public static final int REQUIRED = 2;
    public static final int OBTAINED = 3;

    private ConsentStatus() {}
  }

  enum PrivacyOptionsRequirementStatus {
    UNKNOWN,
    NOT_REQUIRED,
    REQUIRED
  }
}
