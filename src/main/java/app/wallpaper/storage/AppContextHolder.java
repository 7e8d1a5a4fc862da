/*
 * Immutable holder for an Android Context, used here to give the media scanner a context.
 */
package app.wallpaper.storage;

import android.content.Context;

public final class AppContextHolder {

    public final Context context;

    public AppContextHolder(Context context) {
        this.context = context;
    }
}
