package app.ads;

/**
 * onComplete runs only on dismissal; a failure only logs and never calls it.
 */
public final class CompletionAdCallback implements AdCallback {

    public final l9.a_2 onComplete;

    public CompletionAdCallback(o8.c_2 function0) {
        this.onComplete = function0;
    }

    @Override
    public final void onDismissed() {
        this.onComplete.invoke();
    }

    @Override
    public final void onFailed() {
        ea.a_2 logger = ea.b.a;
        Object[] args = new Object[0];
        logger.getClass();
        ea.a_2.a(args);
    }
}
