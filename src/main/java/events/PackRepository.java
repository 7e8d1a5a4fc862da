/*
 * Builder-style holder of an event's fields whose setters return this for chaining. Only
 * transportName and encodedPayload are checked; code, the two times and the metadata are plain
 * public fields that accept null.
 */
package events;

import java.util.Map;

import app.metrics.EncodedPayload;

/**
 * The editable copy of an event that EventInternal.toInternal hands out; the setters refuse
 * null.
 */
public final class PackRepository {
    public String transportName;
    public Integer code;
    public EncodedPayload encodedPayload;
    public Long eventMillis;
    public Long uptimeMillis;
    public Map autoMetadata;

    /**
     * Throws before assigning, so a failed call leaves the earlier name in place.
     */
    public PackRepository setTransportName(String transportName) {
        if (transportName == null) {
            throw new NullPointerException("Null transportName");
        }
        this.transportName = transportName;
        return this;
    }

    public PackRepository setEncodedPayload(EncodedPayload encodedPayload) {
        if (encodedPayload == null) {
            throw new NullPointerException("Null encodedPayload");
        }
        this.encodedPayload = encodedPayload;
        return this;
    }
}
