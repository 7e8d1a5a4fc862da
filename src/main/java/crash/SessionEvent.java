/*
 * Value type for one session event, compared and hashed over all five fields.
 */
package crash;

import java.util.Objects;

/**
 * One session event: when, what type, and the app, device and (optional) log parts.
 */
public final class SessionEvent {
    public final long timestamp;
    public final String type;
    public final EventApplication app;
    public final EventDevice device;
    public final EventExtras log;

    /**
     * timestamp arrives boxed and is unboxed into a long, so a null timestamp throws
     * NullPointerException.
     */
    public SessionEvent(Long timestamp, String type, EventApplication app, EventDevice device, EventExtras log) {
        this.timestamp = timestamp;
        this.type = type;
        this.app = app;
        this.device = device;
        this.log = log;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionEvent)) {
            return false;
        }
        SessionEvent other = (SessionEvent) obj;
        // EventApplication and EventDevice have no equals of their own, so two events match only
        // when they share the same part objects. Only log may be null; type, app and device must
        // be non-null here.
        return timestamp == other.timestamp && type.equals(other.type) && app.equals(other.app)
                && device.equals(other.device) && Objects.equals(log, other.log);
    }

    @Override
    public int hashCode() {
        return Objects.hash(timestamp, type, app, device, log);
    }

    @Override
    public String toString() {
        return "SessionEvent{timestamp=" + timestamp + ", type=" + type + ", app=" + app + ", device=" + device + ", log=" + log + "}";
    }
}
