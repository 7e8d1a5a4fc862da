/*
 * Serves as the completion listener for the Google Mobile Ads initialization call, with one class
 * covering three owners chosen by type. Type 0 treats owner as an AdCountStore: it builds an empty
 * AdRequest, starts loading an interstitial for that store's context and ad unit id with an
 * InterstitialLoadCallback, and then marks the store initialized. Type 1 treats owner as the
 * application object and gives it a new AppOpenAdManager. Any other type treats owner as a Context
 * and loads an interstitial for a fixed ad unit id.
 */
package app.ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.almetro.fff4kwallpaper.other.MyApplication;

import admob.AdmobInterstitialLoadCallback;
import app.di.AppOpenAdManager;
import interstitial.InterstitialLoadCallback;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class AdMobInitListener implements OnInitializationCompleteListener {
    public final int type;
    public final Object owner;

    public AdMobInitListener(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        // Each branch casts owner to the class that goes with its type, so an owner that does not
        // match its type throws ClassCastException here, when initialization completes, not when
        // the listener is built.
        switch (this.type) {
            case 0: {
                AdCountStore admob = (AdCountStore) this.owner;
                Intrinsics.checkNotNullParameter(admob, "this$0");
                Intrinsics.checkNotNullParameter(initializationStatus, "it");
                Timber.Forest logger = Timber.Forest;
                Object[] args = new Object[0];
                logger.getClass();
                logger.d(null, args);
                AdRequest adRequest = new AdRequest.Builder().build();
                Intrinsics.checkNotNullExpressionValue(adRequest, "build(...)");
                InterstitialAd.load(admob.context, admob.adUnitId, adRequest, new InterstitialLoadCallback(admob, 1));
                // initialized is set as soon as the load is requested, before its callback reports
                // success or failure.
                admob.initialized = true;
                return;
            }
            case 1: {
                MyApplication myApplication = (MyApplication) this.owner;
                Intrinsics.checkNotNullParameter(myApplication, "this$0");
                Intrinsics.checkNotNullParameter(initializationStatus, "it");
                myApplication.appOpenAdManager = new AppOpenAdManager(myApplication);
                return;
            }
            default: {
                Context context = (Context) this.owner;
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(initializationStatus, "it");
                Log.d("MyAdmobAds", "MobileAds initialized. Loading interstitial ad");
                AdRequest adRequest = new AdRequest.Builder().build();
                Intrinsics.checkNotNullExpressionValue(adRequest, "build(...)");
                InterstitialAd.load(context, "ca-app-pub-0000000000000000/1111111111", adRequest, new AdmobInterstitialLoadCallback());
                return;
            }
        }
    }
}
