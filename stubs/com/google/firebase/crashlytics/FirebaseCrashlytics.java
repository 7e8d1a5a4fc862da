// Stand-in for Firebase Crashlytics: records nothing remotely; recorded exceptions go to logcat.
// See stubs/README.md.
package com.google.firebase.crashlytics;

import android.util.Log;

public final class FirebaseCrashlytics {
  private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

  private FirebaseCrashlytics() {}

  /**
   * Needs no initialized FirebaseApp, unlike the real getInstance.
   */
  public static FirebaseCrashlytics getInstance() {
    return INSTANCE;
  }

  public void recordException(Throwable throwable) {
    Log.w("FirebaseCrashlytics", "Recorded exception (kept local)", throwable);
  }
}
