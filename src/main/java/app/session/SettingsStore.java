/*
 * Adds writes to the settings cache. updatePreferences is a suspend state machine that runs one
 * DataStore edit and then finishes. PreferenceUpdater does the edit, and savePreferences pushes
 * the edited preferences back into the in-memory copy.
 */
package app.session;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * The settings cache that writes: each update edits the DataStore and refreshes the cached
 * values from the edited preferences.
 */
public final class SettingsStore extends SettingsCache {

    public SettingsStore(DataStore<Preferences> dataStore) {
        // The parent constructor has loaded the stored values by the time this returns.
        super(dataStore);
    }

    /**
     * Refreshes owner's cached values from preferences that were just edited.
     */
    public static void savePreferences(SettingsStore owner, MutablePreferences preferences) {
        owner.update(preferences);
    }

    /**
     * Suspend function: stores value under key, or removes key when value is null. A
     * PreferenceUpdateContinuation whose label has the sign bit set resumes after the edit.
     */
    public final Object updatePreferences(Preferences.Key key, Object value, Continuation continuation) {
        PreferenceUpdateContinuation cont;
        // A resumed frame arrives with the sign bit set in label; clearing it restores the state
        // number. Any other continuation gets a new frame that wraps the caller's.
        if (continuation instanceof PreferenceUpdateContinuation
                && (((PreferenceUpdateContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            cont = (PreferenceUpdateContinuation) continuation;
            cont.label -= Integer.MIN_VALUE;
        } else {
            cont = new PreferenceUpdateContinuation(this, continuation);
        }
        // Label 0 starts the edit and label 1 resumes after it; both check the stored result
        // first, so a failed edit rethrows here.
        switch (cont.label) {
            case 0:
                ResultKt.throwOnFailure(cont.result);
                // Set to 1 before the edit call, so a resumption lands in case 1.
                cont.label = 1;
                Object edited = PreferencesKt.edit(getDataStore(), new PreferenceUpdater(key, this, value, null), cont);
                // On suspension the marker is passed up to the caller, and the method runs again
                // through cont once the edit completes.
                if (edited == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return edited;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(cont.result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Both paths end here with Unit, the suspend function's result.
        return Unit.INSTANCE;
    }
}
