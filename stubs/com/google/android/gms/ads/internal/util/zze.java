// Stand-in for Google Mobile Ads' internal logger (zze.zza = debug log line); writes to logcat only.
// See stubs/README.md.
package com.google.android.gms.ads.internal.util;

import android.util.Log;

public final class zze {
  private zze() {}

  public static void zza(String message) {
    Log.d("Ads", message);
  }
}
