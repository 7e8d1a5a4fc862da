/*
 * Gives a Hilt activity its component manager, which is created once and shared by every caller of
 * generatedComponent.
 */
package base;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base for MainActivity: it supplies the activity component, which the Hilt fragments it hosts
 * (categories, wallpapers, favourites) build theirs from.
 */
public abstract class BaseActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {

    /**
     * Created lazily in generatedComponent() with double-checked locking.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // volatile lets the unlocked read see a fully built manager, and the second check inside
        // the lock stops two threads that both saw null from creating two managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
