/*
 * Base fragment that connects a favorites screen to Hilt dependency injection. It lazily builds a
 * FragmentComponentManager, wraps the host context so getContext and inflated views see the
 * component's context, and routes view models through Hilt's default factory. Both onAttach
 * overloads build the wrapper and cast the component to the injector, but the injected flag lets
 * this happen only once per instance. The Activity overload also throws if the fragment is
 * attached to a second, different activity.
 */
package app.navigation.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.almetro.fff4kwallpaper.R;
import com.almetro.fff4kwallpaper.ui.home.FavoriteFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltFavoriteFragment extends Fragment implements GeneratedComponentManager<Object> {

  /**
   * Built once on first attach or getContext, then reused for the fragment's lifetime.
   */
  public ContextWrapper viewComponentContext;
  /**
   * Read from the flags together with the wrapper and consulted by getContext when the host
   * context is null.
   */
  public boolean disableGetContextFix;
  /**
   * Created lazily in generatedComponent() with double-checked locking; volatile publishes it safely to other
   * threads.
   */
  public volatile FragmentComponentManager componentManager;
  /**
   * Guards only the lazy creation of componentManager.
   */
  public final Object componentLock = new Object();
  /**
   * Set before the lookup runs, so a repeated onAttach skips it.
   */
  public boolean injected = false;

  public HiltFavoriteFragment() {
    super(R.layout.fragment_home);
  }

  @NonNull
  @Override
  public final Object generatedComponent() {
    // The second null check inside the lock stops two racing threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void initComponentContext() {
    // Guarded by the null check, so the wrapper and the flag are computed once, from the context
    // present at the first call.
    if (viewComponentContext == null) {
      viewComponentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @Nullable
  public final Context getContext() {
    // Returns null only when there is no context and the fix is not disabled; otherwise it returns
    // the wrapped context, creating it if needed.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentContext();
    return viewComponentContext;
  }

  @NonNull
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory receives the framework default as the factory to delegate to.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initComponentContext();
    if (!injected) {
      injected = true;
      // the casts check the component and fragment types
      FavoriteFragmentInjector injector = (FavoriteFragmentInjector) generatedComponent();
      FavoriteFragment fragment = (FavoriteFragment) this;
      // Only forces a null check on the cast component.
      injector.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with the component wrapper, so views inflated through it get a
    // context tied to this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @CallSuper
  @Override
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = viewComponentContext;
    // Passes when nothing was wrapped yet or the wrapper's activity is this one; a second attach
    // to another activity throws IllegalStateException.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initComponentContext();
    // Same once-only guard as the Context overload, so whichever overload runs first performs the
    // lookup.
    if (!injected) {
      injected = true;
      FavoriteFragmentInjector injector = (FavoriteFragmentInjector) generatedComponent();
      FavoriteFragment fragment = (FavoriteFragment) this;
      injector.getClass();
    }
  }
}
