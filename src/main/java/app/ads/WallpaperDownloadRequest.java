/*
 * Defines the request kind for a wallpaper download; every instance equals every other and shares
 * one hash code, and AdRequestLimiter lets every fourth download request show an ad.
 */
package app.ads;

import adrequest.AdRequestType;

public final class WallpaperDownloadRequest extends AdRequestType {

    public static final WallpaperDownloadRequest INSTANCE = new WallpaperDownloadRequest();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WallpaperDownloadRequest)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 542842249;
    }

    @Override
    public final String toString() {
        return "WallpaperDownload";
    }
}
