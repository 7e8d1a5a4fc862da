package app.flow.internal;

import app.coroutines.e_2;
import app.coroutines.i_2;
import app.coroutines.j_2;

/**
 * Shared continuation that discards every result, whether a value or a failure.
 */
public final class EmptyContinuation implements e_2 {
    public static final EmptyContinuation INSTANCE = new EmptyContinuation();

    @Override
    public final i_2 getContext() {
        return j_2.a;
    }

    @Override
    public final void resumeWith(Object obj) {
    }
}
