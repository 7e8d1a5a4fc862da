/*
 * Base for the drawing detail fragment that wires it into Hilt dependency injection. On attach it
 * builds a context wrapper tied to this fragment. It then injects once, pulling the ad router from
 * the lazily created component into the concrete DrawingDetailFragment. getContext and
 * onGetLayoutInflater hand out that wrapped context, so views and lookups resolve through the
 * fragment's component. View models are created through Hilt's fragment factory layered over the
 * default one.
 */
package app.drawing;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.di.ActivityComponentBuilder;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import com.almetro.fff4kwallpaper.R;
import com.almetro.fff4kwallpaper.drawing.DrawingDetailFragment;

public abstract class BaseDrawingDetailFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Wrapped host context, created on first attach and reused afterwards; null until
     * ensureComponentManager runs.
     */
    public ContextWrapper componentContext;
    public boolean getContextFixDisabled;
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseDrawingDetailFragment() {
        super(R.layout.fragment_drawing_detail);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field is read without the lock, and the lock plus
        // the second null check make sure only one manager is created if threads race.
        if (fragmentComponentManager == null) {
            synchronized (componentLock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return fragmentComponentManager.generatedComponent();
    }

    /**
     * Builds the wrapper only once, and reads the fix flag from the same host context at the same
     * moment, so getContext behaves consistently afterwards.
     */
    public final void ensureComponentManager() {
        if (componentContext == null) {
            Context superContext = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(superContext, this);
            getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        // The flag is set before the lookup, so repeated onAttach calls (both overloads can run)
        // inject only once.
        if (!injected) {
            injected = true;
            // Assigns the concrete fragment's interstitialAdManager from the component's
            // adNetworkRouterProvider, so the fragment must be a DrawingDetailFragment or the cast
            // throws.
            GeneratedComponent component = (GeneratedComponent) generatedComponent();
            ((DrawingDetailFragment) this).interstitialAdManager = ((ActivityComponentBuilder) component).activityComponent.adNetworkRouterProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // With no host context (before attach or after detach) and the getContext fix enabled,
        // returns null as a plain fragment would.
        if (super.getContext() == null && !getContextFixDisabled) {
            return null;
        }
        ensureComponentManager();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a wrapper around it, so views inflated for this fragment see
        // the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper manager = componentContext;
        // If a wrapper already exists, its activity must be the one now attaching; reattaching a
        // kept instance to a different activity fails here with IllegalStateException.
        Preconditions.checkState(manager == null || FragmentComponentManager.findActivity(manager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }
}
