/*
 * Root of the object graph, built once from the Application. Its constructor opens the preferences
 * and makes the network helper and favourites repository, which every view model component reads
 * from here, and its ad limiter is shared by every activity's ad router. retainedComponentBuilder
 * gives each retained activity scope its own RetainedComponent linked back to this one.
 */
package app.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.almetro.fff4kwallpaper.data.repositories.FavoriteWallpapersRepositoryImpl;

import java.util.Collections;
import java.util.Set;

import app.ads.AdRequestLimiter;
import app.consent.NetworkHelper;
import app.wallpaper.storage.WallpaperDataSource;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Application-wide component, made once by MyApplication. It holds what lives as long as the
 * process and builds the per-activity retained components.
 */
public final class AppComponent implements GeneratedComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint {

    /**
     * Kept for the view models that take the application, handed to them through
     * ViewModelComponentImpl.
     */
    public final Application application;

    /**
     * One limiter for the whole app, so ad frequency counts carry over from screen to screen.
     */
    public final AdRequestLimiter adRequestLimiter = new AdRequestLimiter();

    /**
     * The app's default preferences: the favourite names ("favorites") and the shown wallpaper
     * ids ("ids").
     */
    public final SharedPreferences preferences;
    public final NetworkHelper networkHelper;
    public final FavoriteWallpapersRepositoryImpl favoriteWallpapers;

    public AppComponent(Application application) {
        this.application = application;
        // Opening packageName + "_preferences" in private mode reaches the same file that
        // PreferenceManager's default preferences use.
        this.preferences = application.getSharedPreferences(
                application.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        this.networkHelper = new NetworkHelper(application);
        // A single instance over these preferences, so every screen's view model works on the same
        // favourites repository.
        this.favoriteWallpapers = new FavoriteWallpapersRepositoryImpl(preferences, new WallpaperDataSource());
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedComponentBuilder() {
            @Override
            public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
                // The holder is not used; each build returns a new RetainedComponent.
                return this;
            }

            @Override
            public ActivityRetainedComponent build() {
                return new RetainedComponent(AppComponent.this);
            }
        };
    }

    /**
     * No flag is bound, so Hilt fragments keep their context after being detached.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }
}
