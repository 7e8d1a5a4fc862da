// Stand-in for Google Mobile Ads' AdFormat (only the formats the app names); see stubs/README.md.
package com.google.android.gms.ads;

public enum AdFormat {
  INTERSTITIAL,
  REWARDED
}
