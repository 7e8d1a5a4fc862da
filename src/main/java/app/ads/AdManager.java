package app.ads;

import android.app.Activity;

import c7.a0_2;

import java.util.concurrent.atomic.AtomicBoolean;

import adrequest.AdRequestType;

public final class AdManager {

    public final AdCountStore admobAds;
    public final AtomicBoolean showing;

    public static volatile AdManager instance;

    /**
     * Each AdManager builds its own limiter, so frequency counts are not shared between instances.
     */
    public AdManager(Activity activity) {
        q5.c_2.j(activity, "context");
        this.admobAds = new AdCountStore(activity, new AdRequestLimiter());
        this.showing  = new AtomicBoolean(false);
    }

    /**
     * onComplete is wrapped so it runs when the flow is dismissed, not when it fails.
     */
    public final void showInterstitial(AdRequestType adRequestType, o8.c_2 onComplete) {
        CompletionAdCallback callback = new CompletionAdCallback(onComplete);
        com.bumptech.glide.e_2.l(this.admobAds, adRequestType, callback, null, 4);
    }

    public static final a0_2 DEFAULT_POLICY = new a0_2(9, 0);
}
