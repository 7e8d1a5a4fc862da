/*
 * Each constant holds one fixed request object, so every ask from the same placement hands
 * AdRequestLimiter the same instance.
 */
package app.ads;

import adrequest.AdRequestType;

/**
 * Where in a screen an interstitial is asked for; each place counts as one kind of request for
 * AdRequestLimiter. Saving a wallpaper counts as a download, a copied text passes always.
 */
public enum AdPlacement {
    SAVE(WallpaperDownloadRequest.INSTANCE),
    TEXT_COPIED(DefaultRequest.INSTANCE);

    public final AdRequestType request;

    AdPlacement(AdRequestType request) {
        this.request = request;
    }
}
