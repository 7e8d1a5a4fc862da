// Stand-in for SafeDK's Logger: writes to logcat only; see stubs/README.md.
package com.safedk.android.utils;

import android.util.Log;

public final class Logger {
  private Logger() {}

  public static void d(String message) {
    Log.d("SafeDK", message);
  }
}
