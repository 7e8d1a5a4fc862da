// Stand-in for the User Messaging Platform's ConsentForm: only its dismissal listener is used (forms
// are never shown: UserMessagingPlatform dismisses them at once). See stubs/README.md.
package com.google.android.ump;

/**
 * Unlike the real interface, this one has no show method.
 */
public interface ConsentForm {
  interface OnConsentFormDismissedListener {
    void onConsentFormDismissed(FormError formError);
  }
}
