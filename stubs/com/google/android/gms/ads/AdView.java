// Stand-in for Google Mobile Ads' AdView (banner): a blank view, no ad work; see BaseAdView and stubs/README.md.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdView extends BaseAdView {
  public AdView(Context context) {
    super(context);
  }
}
