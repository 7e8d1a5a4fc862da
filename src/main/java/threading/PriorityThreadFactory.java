/*
 * Every call makes a new NamedThread from this factory and the runnable; no thread is reused here.
 */
package threading;

import androidx.annotation.NonNull;

import java.util.concurrent.ThreadFactory;

import app.executor.NamedThread;

/**
 * Makes the pool's threads: each runs its task at background priority (see NamedThread).
 */
public final class PriorityThreadFactory implements ThreadFactory {

    @Override
    public Thread newThread(@NonNull Runnable runnable) {
        return new NamedThread(this, runnable);
    }
}
