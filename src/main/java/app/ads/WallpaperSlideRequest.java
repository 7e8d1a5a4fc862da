/*
 * Defines the request kind for a wallpaper slide; every instance equals every other and shares one
 * hash code, and AdRequestLimiter lets every eighth slide request show an ad.
 */
package app.ads;

import adrequest.AdRequestType;

public final class WallpaperSlideRequest extends AdRequestType {

    public static final WallpaperSlideRequest INSTANCE = new WallpaperSlideRequest();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WallpaperSlideRequest)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 2000285776;
    }

    @Override
    public final String toString() {
        return "WallpaperSlide";
    }
}
