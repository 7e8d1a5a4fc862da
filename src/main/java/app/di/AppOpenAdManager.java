/*
 * Keeps at most one app-open ad and at most one load in flight. The stored ad and the isLoadingAd
 * flag together gate loadAd; showAdIfAvailable takes the ad and clears the field before showing,
 * and the given action runs on each way a show request ends, after which a new load starts.
 */
package app.di;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.almetro.fff4kwallpaper.other.MyApplication;

import kotlin.jvm.functions.Function0;

/**
 * App-open ad of the splash screen. MyApplication creates it once MobileAds is initialized, and it
 * starts loading an ad at once. showAdIfAvailable shows that ad and runs the given action when the ad
 * closes or fails to show; with no ad loaded the action runs at once. A new ad is loaded after each
 * show.
 */
public final class AppOpenAdManager {
    public final MyApplication application;

    /**
     * Set only by a successful load and cleared when taken by showAdIfAvailable.
     */
    public AppOpenAd appOpenAd;
    public boolean isLoadingAd;

    public AppOpenAdManager(MyApplication application) {
        this.application = application;
        loadAd();
    }

    private void loadAd() {
        // Repeated calls, for example after every show, start at most one load and never replace a
        // waiting ad.
        if (this.isLoadingAd || this.appOpenAd != null) {
            return;
        }
        this.isLoadingAd = true;
        AppOpenAd.load(this.application, "ca-app-pub-0000000000000000/2222222222", new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
                isLoadingAd = false;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // A failed load only clears the flag; no retry happens until the next
                // showAdIfAvailable call.
                isLoadingAd = false;
            }
        });
    }

    public final void showAdIfAvailable(Activity activity, Function0<?> onShowAdComplete) {
        AppOpenAd ad = this.appOpenAd;
        if (ad == null) {
            // The action runs before the new load starts, so the caller does not wait on it.
            onShowAdComplete.invoke();
            loadAd();
            return;
        }
        // An app-open ad shows once; the next show waits for the ad loaded after this one.
        this.appOpenAd = null;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                onShowAdComplete.invoke();
                loadAd();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                onShowAdComplete.invoke();
                loadAd();
            }
        });
        ad.show(activity);
    }
}
