// Stand-in for Google Mobile Ads' MediaContent (of a native ad); see stubs/README.md.
package com.google.android.gms.ads;

public interface MediaContent {
  VideoController getVideoController();
}
