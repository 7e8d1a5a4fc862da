package app.ads;

import com.google.android.gms.ads.VideoController;

/**
 * Video events of a native ad in the slide screen. Adds nothing to VideoLifecycleCallbacks, so every
 * event keeps the base behavior.
 */
public final class AdVideoCallbacks extends VideoController.VideoLifecycleCallbacks {
}
