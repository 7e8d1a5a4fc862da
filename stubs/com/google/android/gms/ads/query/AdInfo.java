// Stand-in for Google Mobile Ads' AdInfo (query info + ad string for a SCAR request); see stubs/README.md.
package com.google.android.gms.ads.query;

public final class AdInfo {
  private final QueryInfo queryInfo;
  private final String adString;

  public AdInfo(QueryInfo queryInfo, String adString) {
    this.queryInfo = queryInfo;
    this.adString = adString;
  }

  public QueryInfo getQueryInfo() {
    return queryInfo;
  }

  public String getAdString() {
    return adString;
  }
}
