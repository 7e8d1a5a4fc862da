/*
 * Drives the loading of banner ads in a list one at a time. When the banner at index finishes
 * loading, whether it succeeded or not, this listener asks ListBannerAdManager to load the banner
 * 9 positions further on. The chain stops once loadBanner is given an index past the list's end.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class BannerLoadListener extends AdListener {
    public final int index;
    public final ListBannerAdManager manager;
    public final List items;

    public BannerLoadListener(ListBannerAdManager listBannerAdManager, int index, List items) {
        super();
        this.manager = listBannerAdManager;
        this.index = index;
        this.items = items;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        Intrinsics.checkNotNullExpressionValue(String.format(Locale.US, "domain: %s, code: %d, message: %s", Arrays.copyOf(new Object[]{loadAdError.getDomain(), Integer.valueOf(loadAdError.getCode()), loadAdError.getMessage()}, 3)), "format(locale, format, *args)");
        Timber.Forest.tag("ListBannerAdManager");
        Timber.Forest.e((String) null);
        // A failure is logged and then stepped over, so one banner that fails does not halt the
        // banners after it.
        this.manager.loadBanner(this.index + 9, this.items);
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        this.manager.loadBanner(this.index + 9, this.items);
    }
}
