// Stand-in for Google Mobile Ads' AdRequest: carries nothing to a server, there is none; see stubs/README.md.
package com.google.android.gms.ads;

import com.google.android.gms.ads.query.AdInfo;

public class AdRequest {
  final AdInfo adInfo;

  private AdRequest(Builder builder) {
    this.adInfo = builder.adInfo;
  }

  public static class Builder {
    private AdInfo adInfo;

    public Builder() {}

    public Builder setAdInfo(AdInfo adInfo) {
      this.adInfo = adInfo;
      return this;
    }

    public AdRequest build() {
      return new AdRequest(this);
    }
  }
}
