/*
 * Builds one activity's ad stack lazily: an AdNetworkRouter over an AdCountStore and an
 * AppLovinInterstitial, both bound to this activity and the app-wide limiter. Fragment components
 * made here point back to this instance, and the view model factory comes from the app component
 * alone.
 */
package app.di;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import javax.inject.Provider;

import app.ads.AdCountStore;
import app.ads.AdNetworkRouter;
import app.ads.AdRequestLimiter;
import app.ads.AppLovinInterstitial;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

/**
 * One per activity instance. It holds the screen's ad router, which its fragments share, and
 * hands out the view model factory and the fragment components.
 */
public final class ActivityComponentImpl implements ActivityComponent, GeneratedComponent,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        DefaultViewModelFactories.ActivityEntryPoint {

    public final RetainedComponent retainedComponent;
    public final Provider<AdNetworkRouter> adNetworkRouterProvider;

    public ActivityComponentImpl(RetainedComponent retainedComponent, Activity activity) {
        this.retainedComponent = retainedComponent;
        // Taken from the app component, so both networks of every activity count against the same
        // limiter.
        AdRequestLimiter limiter = retainedComponent.appComponent.adRequestLimiter;
        Provider<AdNetworkRouter> router = () -> new AdNetworkRouter(
                new AdCountStore(activity, limiter), new AppLovinInterstitial(activity, limiter));
        // DoubleCheck creates the router and both networks on the first get and returns that same
        // router afterwards.
        this.adNetworkRouterProvider = DoubleCheck.provider(router);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentBuilder() {
            @Override
            public FragmentComponentBuilder fragment(Fragment fragment) {
                // The fragment is ignored; build gives a new component that knows only this
                // activity component.
                return this;
            }

            @Override
            public FragmentComponent build() {
                return new ActivityComponentBuilder(ActivityComponentImpl.this);
            }
        };
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Both the key set and the builder are made from the app component, so view models never
        // receive this activity.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                ViewModelComponentImpl.viewModelKeys(),
                new ViewModelComponentImpl.Builder(retainedComponent.appComponent));
    }
}
