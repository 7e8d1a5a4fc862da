/*
 * Thread with two behaviours chosen by constructor: the factory form runs its Runnable at lowered
 * priority, and the string form passes the string to another component instead.
 */
package app.executor;

import android.os.Process;

import com.google.android.gms.internal.ads.wv;

import threading.PriorityThreadFactory;

public final class NamedThread extends Thread {
    // Selects what run() does: 0 runs the wrapped task at background priority.
    public final int kind;
    public final Object target;

    public NamedThread(String str) {
        super();
        this.kind = 1;
        this.target = str;
    }

    public NamedThread(PriorityThreadFactory factory, Runnable runnable) {
        super(runnable);
        this.kind = 0;
        this.target = factory;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // Set here, on the new thread itself, because setThreadPriority affects the
                // calling thread; a nice value of 9 ranks this thread below threads at the default
                // priority.
                Process.setThreadPriority(9);
                super.run();
                return;
            default:
                new wv(null).zza((String) this.target);
                return;
        }
    }
}
