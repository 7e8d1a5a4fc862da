/*
 * Suspend lambda that takes an error message and logs it as a failure to fetch remote configs.
 * invoke builds a fresh instance holding the message and runs its body directly.
 */
package app.session;

import android.util.Log;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.coroutines2.BaseLambda;

public final class FetchErrorLogger extends BaseLambda implements Function2<Object, Object, Object> {
    public Object errorDetail;

    public FetchErrorLogger(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FetchErrorLogger logger = new FetchErrorLogger(continuation);
        logger.errorDetail = obj;
        return logger;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        FetchErrorLogger created = (FetchErrorLogger) create((String) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so it runs to completion here and Unit is returned.
        created.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value passed in is a Result failure rather than Unit.
        ResultKt.throwOnFailure(obj);
        Log.e("SessionConfigFetcher", "Error failing to fetch the remote configs: " + ((String) errorDetail));
        return Unit.INSTANCE;
    }
}
