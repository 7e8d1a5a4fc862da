/*
 * Suspend lambda run against mutable preferences to write or clear one key, then hand the edited
 * preferences to the owning SettingsStore. create copies the captured key, store and value into a
 * new instance bound to the given preferences. invoke runs that body directly.
 */
package app.session;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.coroutines2.BaseLambda;

public final class PreferenceUpdater extends BaseLambda implements Function2<Object, Object, Object> {
    public final Object value;
    public final Preferences.Key key;
    public final SettingsStore owner;
    public Object preferences;

    public PreferenceUpdater(Preferences.Key key, SettingsStore store, Object value, Continuation continuation) {
        super(2, continuation);
        this.value = value;
        this.key = key;
        this.owner = store;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PreferenceUpdater updater = new PreferenceUpdater(key, owner, value, continuation);
        updater.preferences = obj;
        return updater;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        PreferenceUpdater created = (PreferenceUpdater) create((MutablePreferences) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        created.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.preferences;
        // A null value means delete: the key is removed instead of stored, so clearing a setting
        // and writing it share this path.
        if (value != null) {
            mutablePreferences.set(key, value);
        } else {
            mutablePreferences.remove(key);
        }
        // Saved after the edit, so the store receives the value just written or removed.
        SettingsStore.savePreferences(owner, mutablePreferences);
        return Unit.INSTANCE;
    }
}
