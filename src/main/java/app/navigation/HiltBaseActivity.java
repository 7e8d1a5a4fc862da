/*
 * Base activity that lazily builds one ActivityComponentManager the first time generatedComponent
 * is called and returns that manager's component. The lock and the volatile field stop concurrent
 * first calls from building two managers. The default ViewModel factory is wrapped by Hilt's
 * activity factory.
 */
package app.navigation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.listeners.ContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltBaseActivity extends AppCompatActivity implements GeneratedComponentManager<Object>
{
    public  final Object componentLock = new Object();
    public  boolean injected = false;
    public volatile ActivityComponentManager componentManager;

    public HiltBaseActivity()
    {
        addOnContextAvailableListener(new ContextAvailableListener(this, 6));
    }

    @Override
    public final Object generatedComponent()
    {
        // Double-checked locking: the unlocked read skips the lock once the manager exists, and
        // the second check inside the lock covers a thread that lost the race.
        if (componentManager == null)
        {
            synchronized (componentLock)
            {
                if (componentManager == null)
                {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }

        return componentManager.generatedComponent();
    }

    /**
     * Hilt's activity factory wraps the platform default, so non-Hilt ViewModels still resolve
     * through it.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() { return DefaultViewModelFactories.getActivityFactory( this, super.getDefaultViewModelProviderFactory() ); }
}
