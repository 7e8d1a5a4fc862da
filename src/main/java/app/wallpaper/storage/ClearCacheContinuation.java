/*
 * Resumption frame for the cleaner's suspending clearCache method. It stores the resume value and
 * re-enters clearCache, passing itself as the continuation.
 */
package app.wallpaper.storage;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClearCacheContinuation extends ContinuationImpl {

    public final WallpaperCacheCleaner owner;

    public int label;
    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption of the suspended method.
        this.label |= Integer.MIN_VALUE;
        // On re-entry both arguments are null, so clearCache must rely on this flagged frame for
        // its state.
        return this.owner.clearCache(null, null, this);
    }

    public ClearCacheContinuation(WallpaperCacheCleaner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }
}
