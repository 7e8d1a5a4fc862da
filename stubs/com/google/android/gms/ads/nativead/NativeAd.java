// Stand-in for Google Mobile Ads' NativeAd: the assets the app reads. Nothing in the stand-ins
// loads native ads; a test may subclass it. See stubs/README.md.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;

public abstract class NativeAd {
  public abstract String getHeadline();

  public abstract String getBody();

  public abstract String getCallToAction();

  public abstract Image getIcon();

  public abstract MediaContent getMediaContent();

  public abstract static class Image {
    public abstract Drawable getDrawable();
  }
}
