/*
 * One method; the caller supplies the Activity the ad is shown over.
 */
package ads.core;

import android.app.Activity;

/** A SCAR ad loader: shows the ad it has loaded. */
public interface ScarAdLoader {
  void showAd(Activity activity);
}
