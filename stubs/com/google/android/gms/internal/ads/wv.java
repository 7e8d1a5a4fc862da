// Stand-in for an internal class of the Google Mobile Ads SDK named by app/executor/NamedThread.java:
// new wv(null).zza(url) pings a URL in the SDK; here it does no network work and only logs. See stubs/README.md.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

public final class wv {
  public wv(Context context) {}

  public void zza(String url) {
    Log.d("Ads", "Ping skipped (no network work in the stand-in): " + url);
  }
}
