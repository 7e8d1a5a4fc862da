/*
 * Handles rewarded-ad load results for a ScarRewardedAdLoaderWrapper when created with type 2;
 * with any other type both callbacks only run the base class. On success it tells the wrapper's
 * listener, attaches the wrapper's full-screen callback to the ad, stores the ad in the wrapper's
 * holder and then calls the load callback if one is set.
 */
package ads.scar;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import ads.core.AdLoadCallback;
import ads.rewarded.ScarRewardedAdLoaderWrapper;
import app.data.FavoritesRepository;

public final class ScarRewardedAdLoadListener extends RewardedAdLoadCallback {
    public final int listenerType;
    public final Object target;
  
    public ScarRewardedAdLoadListener(final Object target, final int type) {
      this.listenerType = type;
      this.target = target;
    }
  
    @Override
    public final void onAdLoaded(Object rewardedAdObj) {
      switch (listenerType) {
        case 2:
         final RewardedAd rewardedAd = (RewardedAd) rewardedAdObj;
         super.onAdLoaded(rewardedAd);
         final ScarRewardedAdLoaderWrapper loaderWrapper = (ScarRewardedAdLoaderWrapper) target;
         loaderWrapper.listener.onAdLoaded();
         rewardedAd.setFullScreenContentCallback(loaderWrapper.fullScreenCallback);
         // Stored after the listener is notified, so the holder still has its previous value while
         // the listener's onAdLoaded runs.
         loaderWrapper.holder.rewardedAd = rewardedAd;
         final AdLoadCallback loadCallback = loaderWrapper.loadCallback;
         if(loadCallback != null) {
              ((FavoritesRepository) loadCallback).onAdLoaded();
         }

        break;
        default:
          super.onAdLoaded(rewardedAdObj);
      }
    }
  
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
      switch (listenerType) {
        case 2:
          super.onAdFailedToLoad(loadAdError);

          final ScarRewardedAdLoaderWrapper loaderWrapper = (ScarRewardedAdLoaderWrapper) target;
          // Failures pass the code and text to the listener only; the load callback is not called.
          loaderWrapper.listener.onAdFailedToLoad(loadAdError.getCode(), loadAdError.toString());
          break;
        default:
          super.onAdFailedToLoad(loadAdError);
      }
    }
  }
