package app.navigation.home;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.listeners.ContextAvailableListener;
import app.util.provider.Provider;
import app.viewmodel.ViewModelFactories;

public abstract class InjectableActivity extends AppCompatActivity implements Provider {

  /**
   * Created lazily in get() with double-checked locking; volatile makes the fully built instance
   * visible to other threads.
   */
  public volatile dagger.hilt.android.internal.managers.b componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  public InjectableActivity() {
    this.addOnContextAvailableListener(new ContextAvailableListener(this, 4));
  }

  @NonNull
  @Override
  public final Object get() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.b(this);
        }
      }
    }
    // Only creating the manager is guarded by the lock; every call then delegates to it.
    return componentManager.b();
  }

  @NonNull
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
  }
}
