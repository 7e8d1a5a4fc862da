/*
 * Registrar that never keeps or uses the handler it receives; it only writes one debug message
 * under the FirebaseCrashlytics log tag.
 */
package app.breadcrumbs;

import android.util.Log;

import app.crash.BreadcrumbHandler;

public final class CrashlyticsBreadcrumbRegistrar implements BreadcrumbRegistrar {

  private static final String TAG = "FirebaseCrashlytics";

  @Override
  public final void registerWith(BreadcrumbHandler eventHandler) {
    // Skips the message unless DEBUG logging is enabled for this tag.
    if (!Log.isLoggable(TAG, Log.DEBUG)) {
      return;
    }

    Log.d(
        TAG,
        "Could not register handler for breadcrumbs events.",
        null);
  }
}
