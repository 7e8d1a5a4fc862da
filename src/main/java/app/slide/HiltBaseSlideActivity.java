/*
 * Base activity that connects Hilt to the slide screen. It builds its activity component manager
 * lazily on first request and supplies Hilt's view-model factory wrapped around the default one.
 */
package app.slide;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.listeners.ContextAvailableListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltBaseSlideActivity
        extends AppCompatActivity
        implements GeneratedComponentManager<Object> {

    public volatile ActivityComponentManager componentManager;

    /**
     * Lock guarding the lazy creation of the component manager
     */
    public final Object componentLock;
    public boolean injected;

    {
        this.componentLock = new Object();
        this.injected = false;
        // Registered in the instance initializer so it runs before any constructor body and is in
        // place before the activity receives a context during onCreate.
        addOnContextAvailableListener(new ContextAvailableListener(this, 5));
    }


    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the common path skip the lock, and the
        // second check stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
