package app.ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import timber.log.Timber;

/**
 * onComplete runs when the flow is dismissed, and also when it fails, so the action goes on.
 */
public final class CompletionAdCallback implements AdCallback {

    public final Function0<Unit> onComplete;

    public CompletionAdCallback(Function0<Unit> onComplete) {
        this.onComplete = onComplete;
    }

    @Override
    public final void onDismissed() {
        this.onComplete.invoke();
    }

    @Override
    public final void onFailed() {
        Timber.Forest logger = Timber.Forest;
        Object[] args = new Object[0];
        logger.getClass();
        logger.d(null, args);
        this.onComplete.invoke();
    }
}
