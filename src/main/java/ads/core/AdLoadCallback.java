/*
 * A single no-argument callback; implementers get no ad object or error with it.
 */
package ads.core;

/** Told when a SCAR ad has loaded. */
public interface AdLoadCallback {
  void onAdLoaded();
}
