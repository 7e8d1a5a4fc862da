// Stand-in for Google Mobile Ads' QueryInfoGenerationCallback; see stubs/README.md.
package com.google.android.gms.ads.query;

public abstract class QueryInfoGenerationCallback {
  public void onSuccess(QueryInfo queryInfo) {}

  public void onFailure(String error) {}
}
