/*
 * Base activity that attaches Hilt's activity component. The constructor registers a
 * ContextAvailableListener, generatedComponent lazily builds one ActivityComponentManager under
 * double-checked locking, and the view model factory is routed through Hilt's activity factory
 * with the framework default as its fallback.
 */
package app.navigation.home;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.listeners.ContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {

  /**
   * Created lazily in generatedComponent() with double-checked locking; volatile makes the fully built instance
   * visible to other threads.
   */
  public volatile ActivityComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  public InjectableActivity() {
    // Registered in the constructor so the listener is in place before the activity's context
    // becomes available in onCreate.
    this.addOnContextAvailableListener(new ContextAvailableListener(this, 4));
  }

  @NonNull
  @Override
  public final Object generatedComponent() {
    // Outer check avoids locking once the manager exists; the inner one prevents duplicate
    // creation when threads race.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @NonNull
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory receives the framework default to delegate to.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
