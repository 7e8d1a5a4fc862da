// Stand-in for Google Mobile Ads' QueryInfo: generate() answers at once on the main looper with a
// locally made query string (onFailure when MobileAds.failSignals is set). No network work.
// See stubs/README.md.
package com.google.android.gms.ads.query;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

import java.util.UUID;

public final class QueryInfo {
  private final String query;

  private QueryInfo(String query) {
    this.query = query;
  }

  public String getQuery() {
    return query;
  }

  public static void generate(Context context, AdFormat format, AdRequest adRequest, QueryInfoGenerationCallback callback) {
    final boolean fail = MobileAds.failSignals;
    new Handler(Looper.getMainLooper()).post(() -> {
      if (fail) {
        callback.onFailure("Internal error: signals could not be generated.");
      } else {
        // The query is the format name plus a random UUID, not signals gathered by the SDK.
        callback.onSuccess(new QueryInfo(format.name().toLowerCase() + ":" + UUID.randomUUID()));
      }
    });
  }
}
