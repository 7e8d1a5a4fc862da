/*
 * Wraps each submitted Runnable in a TaskRunnable that also receives this factory, lets the
 * delegate factory create the thread, then renames it from a fixed prefix, the given name and a
 * shared counter. The AtomicInteger keeps the numbers unique when threads are created
 * concurrently.
 */
package app.executor;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import callbacks.CallbackDispatcher;
import threading.PriorityThreadFactory;
import threading.TaskRunnable;

public final class NamedThreadFactory implements ThreadFactory {
    public final ThreadFactory delegate;
    public final boolean daemon;
    public final ThreadErrorHandler errorHandler;
    public final AtomicInteger threadCounter;
    public final String threadName;

    public NamedThreadFactory(PriorityThreadFactory factory, String threadName, boolean daemon) {
        CallbackDispatcher defaultHandler = ThreadErrorHandler.DEFAULT_POOL;
        this.threadCounter = new AtomicInteger();
        this.delegate = factory;
        this.threadName = threadName;
        this.errorHandler = defaultHandler;
        this.daemon = daemon;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        TaskRunnable task = new TaskRunnable(1, this, runnable);
        Thread newThread = this.delegate.newThread(task);
        // getAndIncrement yields 0 for the first thread, then 1, 2 and so on, appended after the
        // "-thread-" part.
        newThread.setName("glide-" + this.threadName + "-thread-" + this.threadCounter.getAndIncrement());
        return newThread;
    }
}
