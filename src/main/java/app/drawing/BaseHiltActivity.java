package app.drawing;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.inject.ContextAvailableInjector;
import app.util.provider.Provider;
import app.viewmodel.ViewModelFactories;

/**
 * Builds its component manager lazily, only once, and injects when a context becomes available.
 */
public abstract class BaseHiltActivity extends AppCompatActivity implements Provider {
    public volatile dagger.hilt.android.internal.managers.b componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseHiltActivity() {
        addOnContextAvailableListener(new ContextAvailableInjector(this, 1));
    }

    @Override
    public final Object get() {
        // Double-checked locking. The volatile field keeps other threads from seeing a half-built
        // manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.b(this);
                }
            }
        }
        return componentManager.b();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
    }
}
