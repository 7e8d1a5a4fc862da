package app.ads;

/** Notified when an interstitial request finishes (dismissed or failed to show). */
public interface AdCallback {

    /** Called when the ad flow ends normally (ad closed or no ad due at this time). */
    void onDismissed();

    /** Called when the ad could not be shown. */
    void onFailed();
}
