package app.navigation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.listeners.ContextListener;

public abstract class HiltBaseActivity extends AppCompatActivity implements z8.b
{
    public  final Object componentLock = new Object();
    public  boolean injected = false;
    public volatile dagger.hilt.android.internal.managers.b componentManager;

    public HiltBaseActivity()
    {
        // Registered in the constructor, so it is in place before a context becomes available.
        addOnContextAvailableListener(new ContextListener(this, 6));
    }

    @Override
    public final Object b()
    {
        // Double-checked locking. volatile makes a published manager visible, fully built, to
        // other threads, and the lock ensures only one is ever created.
        if (componentManager == null)
        {
            synchronized (componentLock)
            {
                if (componentManager == null)
                {
                    componentManager = new dagger.hilt.android.internal.managers.b(this);
                }
            }
        }

        return componentManager.b();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() { return x8.d_2.a( this, super.getDefaultViewModelProviderFactory() ); }
}
