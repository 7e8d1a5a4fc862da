/*
 * Gives Hilt's view model factory two maps built from class names: viewModelKeys marks which
 * classes this component handles, and getHiltViewModelMap gives the provider that builds each.
 * VIEW_MODELS and the provider map name the same five classes. Each provider builds fresh
 * repositories per view model, while the preferences, network helper, favourite wallpapers and
 * application come shared from the app component.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.almetro.fff4kwallpaper.ui.category.viewmodel.CategoryViewModel;
import com.almetro.fff4kwallpaper.ui.home.viewmodel.DetailViewModel;
import com.almetro.fff4kwallpaper.ui.home.viewmodel.FavoriteViewModel;
import com.almetro.fff4kwallpaper.ui.home.viewmodel.HomeViewModel;
import com.almetro.fff4kwallpaper.ui.slide.WallpaperSlideViewModel;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import app.crypto.ProtoSerializationHelper;
import app.permission.PermissionHelper;
import app.repository.FavoritesRepository;
import app.repository.PackRepository;
import app.wallpaper.storage.AppContextHolder;
import app.wallpaper.storage.CachedWallpaperIds;
import app.wallpaper.storage.WallpaperDataSource;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;
import sharing.ImageIntentBuilder;

/**
 * Built for each view model that Hilt's factory creates. Its map names every Hilt view model by
 * class name, with the provider that constructs it from the application component's parts.
 */
public final class ViewModelComponentImpl implements ViewModelComponent, GeneratedComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint {

    /**
     * The view models Hilt's factory builds; any other class goes to the default factory.
     */
    private static final String[] VIEW_MODELS = {
            HomeViewModel.class.getName(),
            CategoryViewModel.class.getName(),
            DetailViewModel.class.getName(),
            WallpaperSlideViewModel.class.getName(),
            FavoriteViewModel.class.getName(),
    };

    public final AppComponent app;

    public ViewModelComponentImpl(AppComponent app) {
        this.app = app;
    }

    /**
     * Rebuilt on every call: each name in VIEW_MODELS maps to TRUE.
     */
    public static Map<Class<?>, Boolean> viewModelKeys() {
        Map<String, Boolean> keys = new HashMap<>();
        for (String name : VIEW_MODELS) {
            keys.put(name, Boolean.TRUE);
        }
        return LazyClassKeyMap.of(keys);
    }

    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        // Each provider is a lambda, so a view model and its repositories are built only when the
        // factory asks for that class, and anew on every get.
        Map<String, Provider<ViewModel>> map = new HashMap<>();
        // Three classes named FavoritesRepository appear here, told apart by package:
        // app.repository for HomeViewModel, repository for CategoryViewModel, and app.data inside
        // packRepository. Home gets two over different sources, cached ids from the preferences
        // and the wallpaper data source.
        map.put(HomeViewModel.class.getName(), () -> new HomeViewModel(
                new FavoritesRepository(new CachedWallpaperIds(app.preferences)),
                new FavoritesRepository(new WallpaperDataSource()),
                app.networkHelper, app.application));
        // ProtoSerializationHelper.getRepository() is called each time a CategoryViewModel is
        // built.
        map.put(CategoryViewModel.class.getName(), () -> new CategoryViewModel(
                new repository.FavoritesRepository(ProtoSerializationHelper.getRepository()), app.networkHelper));
        map.put(DetailViewModel.class.getName(), () -> new DetailViewModel(
                app.application, packRepository(), app.favoriteWallpapers, new PermissionHelper()));
        // The favourites repository and network helper are the app component's single instances,
        // shared with the other view models.
        map.put(WallpaperSlideViewModel.class.getName(), () -> new WallpaperSlideViewModel(
                packRepository(), app.favoriteWallpapers, app.networkHelper, new PermissionHelper(), app.application));
        map.put(FavoriteViewModel.class.getName(), () -> new FavoriteViewModel(app.favoriteWallpapers));
        return LazyClassKeyMap.of(map);
    }

    /**
     * The detail and slide screens' wallpaper actions; each view model gets its own, as it keeps
     * the job of its last intent build.
     */
    private PackRepository packRepository() {
        // The builder's repository holds the application context, not an activity.
        ImageIntentBuilder builder = new ImageIntentBuilder(new FavoritesRepository(new AppContextHolder(app.application)));
        // One builder fills both of PackRepository's last two parameters.
        return new PackRepository(new app.data.FavoritesRepository(new CachedWallpaperIds(app.preferences)), builder, builder);
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // No view model uses assisted injection, so this map is empty.
        return Collections.emptyMap();
    }

    /**
     * Hilt's factory hands each new view model its saved state and lifecycle; none of the view
     * models takes them.
     */
    public static final class Builder implements ViewModelComponentBuilder {
        private final AppComponent app;

        public Builder(AppComponent app) {
            this.app = app;
        }

        @Override
        public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
            return this;
        }

        @Override
        public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
            return this;
        }

        @Override
        public ViewModelComponent build() {
            // A new component per view model, holding only the app component, so nothing from one
            // view model's component reaches another.
            return new ViewModelComponentImpl(app);
        }
    }
}
