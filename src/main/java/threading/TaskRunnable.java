/*
 * Runs one task for a NamedThreadFactory. run first sets the thread's StrictMode policy when
 * asked, then runs the task. It catches every Throwable, Errors included, so nothing escapes run.
 */
package threading;

import android.os.StrictMode;

import app.executor.NamedThreadFactory;

/**
 * The work a NamedThreadFactory thread runs (kind 1): the task itself, with any throwable it
 * throws handed to the factory's error handler. When the factory's flag is set, network access
 * on the thread is refused (StrictMode).
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final NamedThreadFactory factory;
    public final Runnable task;

    public TaskRunnable(int kind, NamedThreadFactory factory, Runnable task) {
        this.kind = kind;
        this.factory = factory;
        this.task = task;
    }

    @Override
    public void run() {
        // Thread policies apply per thread, so setting it here, before the task, covers exactly
        // the task's thread; penaltyDeath ends the process on a network call.
        if (factory.daemon) {
            StrictMode.setThreadPolicy(
                    new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
        }
        try {
            task.run();
        } catch (Throwable t) {
            factory.errorHandler.onError(t);
        }
    }
}
