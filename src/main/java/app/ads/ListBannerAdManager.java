/*
 * Loads banner ads held in a list of RecyclerItem entries, one at a time, by attaching a
 * BannerLoadListener to each banner's view and requesting an ad. The item at the given index must
 * be a BannerAdItem, or a ClassCastException is thrown.
 */
package app.ads;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.BaseAdView;

import java.util.List;

import app.model.BannerAdItem;
import app.model.RecyclerItem;

public final class ListBannerAdManager {
    public static final int INITIAL_INDEX;
    public int bannerOffset = 9;

    public final void loadBanner(int i, List list) {
        // An index at or past the list size ends the chain with no error.
        if (i >= list.size()) {
            return;
        }
        Object item = ((RecyclerItem) list.get(i)).getItem();
        if (!(item instanceof BannerAdItem)) {
            throw new ClassCastException("Expected item at index " + i + " to be a banner ad of type MyBannerAd.");
        }
        BaseAdView adView = ((BannerAdItem) item).getAdView();
        adView.setAdListener(new BannerLoadListener(this, i, list));
        adView.loadAd(new AdRequest.Builder().build());
    }

    static {
        INITIAL_INDEX = 0;
    }
}
