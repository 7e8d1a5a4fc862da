package app.session;

import android.util.Log;

import app.coroutines.Continuation;
import app.coroutines.CoroutineLauncher;
import app.coroutines.CoroutineSingletons;
import app.coroutines.Function2;
import app.coroutines.KotlinUnit;
import app.coroutines2.BaseLambda;

/**
 * Two-argument suspend lambda that logs a failed remote-config fetch; errorDetail holds the
 * message text.
 */
public final class FetchErrorLogger extends BaseLambda implements Function2 {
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
        // The first argument is cast to String, so any other type fails here with
        // ClassCastException.
        FetchErrorLogger created = (FetchErrorLogger) create((String) p1, (Continuation) p2);
        KotlinUnit unit = KotlinUnit.INSTANCE;
        created.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineLauncher.throwOnFailure(obj);
        // Only logs. The error is not rethrown, so the caller continues after the failed fetch.
        Log.e("SessionConfigFetcher", "Error failing to fetch the remote configs: " + ((String) errorDetail));
        return KotlinUnit.INSTANCE;
    }
}
