// Stand-in for Google Mobile Ads' BaseAdView: a blank view of the ad size; a load succeeds at once
// (or fails when MobileAds.failLoads is set). No ad or network work. See stubs/README.md.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

public class BaseAdView extends ViewGroup {
  private AdListener adListener;
  private AdSize adSize;
  private String adUnitId;

  protected BaseAdView(Context context) {
    super(context);
  }

  public void setAdListener(AdListener adListener) {
    this.adListener = adListener;
  }

  public AdListener getAdListener() {
    return adListener;
  }

  public void setAdSize(AdSize adSize) {
    this.adSize = adSize;
    requestLayout();
  }

  public AdSize getAdSize() {
    return adSize;
  }

  public void setAdUnitId(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public String getAdUnitId() {
    return adUnitId;
  }

  /**
   * The request is ignored in this stub, whereas the SDK sends it with the load.
   */
  public void loadAd(AdRequest adRequest) {
    if (adSize == null || adUnitId == null) {
      throw new IllegalStateException("The ad size and ad unit ID must be set before loadAd is called.");
    }
    final boolean fail = MobileAds.failLoads;
    new Handler(Looper.getMainLooper()).post(() -> {
      AdListener listener = adListener;
      if (listener == null) {
        return;
      }
      if (fail) {
        listener.onAdFailedToLoad(MobileAds.noFill());
      } else {
        listener.onAdLoaded();
      }
    });
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    float density = getResources().getDisplayMetrics().density;
    int width = adSize == null ? 0 : Math.round(adSize.getWidth() * density);
    int height = adSize == null ? 0 : Math.round(adSize.getHeight() * density);
    setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
  }

  /**
   * Lays out nothing because this stub holds no child, whereas the SDK's view places its ad
   * content inside itself.
   */
  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {}
}
