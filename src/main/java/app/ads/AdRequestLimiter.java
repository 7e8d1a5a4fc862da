/*
 * Decides, per request kind, whether an interstitial may be shown now, keeping one counter per
 * kind on the instance. Each call for a counted kind both reads and advances that counter. So the
 * answer changes with every call, and a caller that asks without then showing still uses up a
 * turn.
 */
package app.ads;

import adrequest.AdRequestType;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Controls per-action ad frequency.
 *
 * Each counter starts at 1 and fires (resets to 1) when it reaches the threshold.
 */
public final class AdRequestLimiter {

    public int startClickCount       = 1;
    public int backPressCount        = 1;
    public int wallpaperSlideCount   = 1;
    public int wallpaperDownloadCount = 1;
    public int categoryClickCount    = 1;

    /**
     * The old value is compared before the increment is kept, so with threshold 3 the calls see 1,
     * 2, 3 and return false, false, true, the third resetting the counter to 1. Wallpaper slides
     * pass every 8th call and downloads every 4th. DefaultRequest always passes, and any other
     * AdRequestType subclass throws NoWhenBranchMatchedException.
     */
    public final boolean isAdAllowed(AdRequestType adRequestType) {
        Intrinsics.checkNotNullParameter(adRequestType, "adRequestType");
        if (adRequestType instanceof StartClickRequest) {
            int i = this.startClickCount;
            this.startClickCount = i + 1;
            if (i >= 3) {
                this.startClickCount = 1;
                return true;
            }
            return false;
        }
        if (adRequestType instanceof BackPressRequest) {
            int i2 = this.backPressCount;
            this.backPressCount = i2 + 1;
            if (i2 >= 3) {
                this.backPressCount = 1;
                return true;
            }
            return false;
        }
        if (adRequestType instanceof WallpaperSlideRequest) {
            int i3 = this.wallpaperSlideCount;
            this.wallpaperSlideCount = i3 + 1;
            if (i3 >= 8) {
                this.wallpaperSlideCount = 1;
                return true;
            }
            return false;
        }
        if (adRequestType instanceof WallpaperDownloadRequest) {
            int i4 = this.wallpaperDownloadCount;
            this.wallpaperDownloadCount = i4 + 1;
            if (i4 >= 4) {
                this.wallpaperDownloadCount = 1;
                return true;
            }
            return false;
        }
        if (adRequestType instanceof CategoryClickRequest) {
            int i5 = this.categoryClickCount;
            this.categoryClickCount = i5 + 1;
            if (i5 >= 3) {
                this.categoryClickCount = 1;
                return true;
            }
            return false;
        }
        if (!(adRequestType instanceof DefaultRequest)) {
            throw new NoWhenBranchMatchedException();
        }
        return true;
    }
}
