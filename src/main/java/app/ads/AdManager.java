package app.ads;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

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
        Intrinsics.checkNotNullParameter(activity, "context");
        this.admobAds = new AdCountStore(activity, new AdRequestLimiter());
        this.showing  = new AtomicBoolean(false);
    }

    /**
     * onComplete is wrapped so it runs when the flow is dismissed or fails.
     */
    public final void showInterstitial(AdRequestType adRequestType, Function0<Unit> onComplete) {
        CompletionAdCallback callback = new CompletionAdCallback(onComplete);
        InterstitialNetwork.showDefault(this.admobAds, adRequestType, callback, null, 4);
    }

    /**
     * One manager is shared: the first caller's activity backs it, later callers get the same one.
     */
    public static AdManager getInstance(Activity activity) {
        AdManager manager = instance;
        if (manager == null) {
            synchronized (AdManager.class) {
                manager = instance;
                if (manager == null) {
                    manager = new AdManager(activity);
                    instance = manager;
                }
            }
        }
        return manager;
    }
}
