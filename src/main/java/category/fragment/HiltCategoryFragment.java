/*
 * Sets up Hilt beneath CategoryFragment. It inflates fragment_category through the Fragment
 * constructor, builds the fragment component lazily and sends view model creation through Hilt's
 * factory. It also fills the ad manager field the first time the fragment attaches.
 */
package category.fragment;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.almetro.fff4kwallpaper.R;
import com.almetro.fff4kwallpaper.ui.category.fragment.CategoryFragment;

import app.di.ActivityComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base for CategoryFragment: it supplies the layout, the fragment component and the view model
 * factory, and injects the ad router once on attach.
 */
public abstract class HiltCategoryFragment extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * Created lazily in generatedComponent() with double-checked locking.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Keeps the injection to a single time, because onAttach runs again whenever the fragment is
     * reattached.
     */
    public boolean injected = false;

    public HiltCategoryFragment() {
        super(R.layout.fragment_category);
    }

    @Override
    public final Object generatedComponent() {
        // Uses the same double-checked pattern as BaseActivity: volatile publication plus a second
        // check under the lock.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory, so Hilt view models receive their dependencies while other
        // view models fall back to it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // super runs first, so the fragment is attached before its component is requested.
        super.onAttach(context);
        if (!injected) {
            injected = true;
            // The casts require the component to be an ActivityComponentBuilder and this object to
            // be a CategoryFragment, and anything else throws a ClassCastException.
            ActivityComponentBuilder component = (ActivityComponentBuilder) generatedComponent();
            ((CategoryFragment) this).interstitialAdManager = component.activityComponent.adNetworkRouterProvider.get();
        }
    }
}
