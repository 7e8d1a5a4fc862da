// Stand-in for Google Mobile Ads' LoadAdError: what a failed load reports; see stubs/README.md.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
  public LoadAdError(int code, String message, String domain) {
    super(code, message, domain);
  }
}
