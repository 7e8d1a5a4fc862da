/*
 * Base activity that plugs into Hilt. The component manager is created lazily on first request,
 * and view models come from Hilt's activity factory wrapped around the default one.
 */
package app.drawing;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.listeners.ContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseHiltActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseHiltActivity() {
        // Registers a listener that runs once the activity's context is available; its behaviour
        // is defined in ContextAvailableListener.
        addOnContextAvailableListener(new ContextAvailableListener(this, 1));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field, so concurrent first calls create a single
        // manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
