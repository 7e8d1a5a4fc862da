/*
 * Source of session settings in which each getter may return null to mean not configured.
 */
package app.session;

import kotlin.coroutines.Continuation;
import app.time.Duration;

public interface SessionConfigSource {
    Boolean isSessionEnabled();

    Duration getRestartTimeout();

    Object fetchRemoteConfigs(Continuation continuation);

    Double getSamplingRate();
}
