package app.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Whether a banner loads or fails, the banner nine items later is requested next, so one failure
 * does not stop the chain.
 */
public final class BannerLoadListener extends AdListener {
    public final int $index;
    public final ListBannerAdManager this$0;
    public final List $banners;

    public BannerLoadListener(ListBannerAdManager listBannerAdManager, int i, List list) {
        super();
        this.this$0 = listBannerAdManager;
        this.$index = i;
        this.$banners = list;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        q5.c_2.j(loadAdError, "loadAdError");
        q5.c_2.i(String.format(Locale.US, "domain: %s, code: %d, message: %s", Arrays.copyOf(new Object[]{loadAdError.getDomain(), Integer.valueOf(loadAdError.getCode()), loadAdError.getMessage()}, 3)), "format(locale, format, *args)");
        ea.b.a.d("ListBannerAdManager");
        ea.a_2.b();
        // Index + 9 must land on the next banner slot. loadBanner stops once the index passes the
        // list end.
        this.this$0.loadBanner(this.$index + 9, this.$banners);
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        int initialIndex = ListBannerAdManager.INITIAL_INDEX;
        this.this$0.loadBanner(this.$index + 9, this.$banners);
    }
}
