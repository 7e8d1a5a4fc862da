/*
 * A fragment component that holds nothing of its own and answers every request through its
 * activity component, so a fragment's view model factory is the same as its activity's.
 */
package app.di;

import app.navigation.home.FavoriteFragmentInjector;
import app.navigation.home.HomeFragmentInjector;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The fragment component (the name is the one the fragment bases cast to): one per fragment
 * instance, reaching its activity's component through activityComponent.
 */
public final class ActivityComponentBuilder implements FragmentComponent, GeneratedComponent,
        DefaultViewModelFactories.FragmentEntryPoint, app.drawing.GeneratedComponent,
        HomeFragmentInjector, FavoriteFragmentInjector {

    public final ActivityComponentImpl activityComponent;

    /**
     * A fresh instance is made on each build in ActivityComponentImpl, pointing at that one
     * activity component.
     */
    public ActivityComponentBuilder(ActivityComponentImpl activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return activityComponent.getHiltInternalFactoryFactory();
    }
}
