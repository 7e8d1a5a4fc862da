// Stand-in for Google Mobile Ads' VideoController: there is never video; see stubs/README.md.
package com.google.android.gms.ads;

public final class VideoController {
  private VideoLifecycleCallbacks callbacks;

  public VideoController() {}

  /**
   * Always false here; the SDK answers true when the ad carries video.
   */
  public boolean hasVideoContent() {
    return false;
  }

  public VideoLifecycleCallbacks getVideoLifecycleCallbacks() {
    return callbacks;
  }

  public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    this.callbacks = callbacks;
  }

  public abstract static class VideoLifecycleCallbacks {
    public void onVideoStart() {}

    public void onVideoPlay() {}

    public void onVideoPause() {}

    public void onVideoEnd() {}

    public void onVideoMute(boolean muted) {}
  }
}
