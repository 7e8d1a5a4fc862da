// Stand-in for AppLovin's AppLovinPrivacySettings: remembers the consent flag in memory; see stubs/README.md.
package com.applovin.sdk;

import android.content.Context;

public final class AppLovinPrivacySettings {
  private static volatile Boolean hasUserConsent;

  private AppLovinPrivacySettings() {}

  public static void setHasUserConsent(boolean hasUserConsent, Context context) {
    AppLovinPrivacySettings.hasUserConsent = hasUserConsent;
  }

  public static boolean hasUserConsent(Context context) {
    Boolean value = hasUserConsent;
    return value != null && value;
  }
}
