/*
 * Event record with final fields: transport name, optional code, encoded payload, two timestamps
 * and a string metadata map. The metadata accessors fall back to defaults when a key is absent,
 * and toInternal turns the record into a mutable PackRepository for editing.
 */
package app.metrics;

import java.util.HashMap;
import java.util.Map;

import events.PackRepository;

public final class EventInternal {
    public final Map autoMetadata;
    public final Integer code;
    public final long eventMillis;
    public final EncodedPayload encodedPayload;
    public final String transportName;
    public final long uptimeMillis;

    public EventInternal(String str, Integer num, EncodedPayload payload, long eventTime, long uptime, Map map) {
        this.transportName = str;
        this.code = num;
        this.encodedPayload = payload;
        this.eventMillis = eventTime;
        this.uptimeMillis = uptime;
        this.autoMetadata = map;
    }

    public final String getStringMetadata(String str) {
        // A missing key and a key mapped to null both yield an empty string.
        String value = (String) this.autoMetadata.get(str);
        return value == null ? "" : value;
    }

    public final int getIntMetadata(String str) {
        String value = (String) this.autoMetadata.get(str);
        // Values are stored as strings and parsed here: "42" gives 42, a missing key gives 0, and
        // a non-numeric value throws NumberFormatException.
        return value == null ? 0 : Integer.valueOf(value).intValue();
    }

    public final PackRepository toInternal() {
        PackRepository packRepository = new PackRepository();
        packRepository.setTransportName(this.transportName);
        packRepository.code = this.code;
        packRepository.setEncodedPayload(this.encodedPayload);
        packRepository.eventMillis = this.eventMillis;
        packRepository.uptimeMillis = this.uptimeMillis;
        // Copying the map keeps later edits to the repository's metadata from changing this
        // event's map.
        packRepository.autoMetadata = new HashMap(this.autoMetadata);
        return packRepository;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EventInternal)) {
            return false;
        }
        EventInternal eventInternal = (EventInternal) obj;
        if (!this.transportName.equals(eventInternal.transportName)) {
            return false;
        }
        Integer num = this.code;
        Integer otherCode = eventInternal.code;
        // Only code is null-checked; this object's other fields are dereferenced directly.
        if (num == null ? otherCode != null : !num.equals(otherCode)) {
            return false;
        }
        return this.encodedPayload.equals(eventInternal.encodedPayload) && this.eventMillis == eventInternal.eventMillis && this.uptimeMillis == eventInternal.uptimeMillis && this.autoMetadata.equals(eventInternal.autoMetadata);
    }

    public final int hashCode() {
        int hashCode = (this.transportName.hashCode() ^ 1000003) * 1000003;
        Integer num = this.code;
        int codeHash = num == null ? 0 : num.hashCode();
        long eventTime = this.eventMillis;
        long uptime = this.uptimeMillis;
        // Each long folds its high 32 bits into its low bits before the int cast; for example,
        // eventMillis 2^32+5 gives (2^32+5)^1, which casts to 4.
        return (((((((hashCode ^ codeHash) * 1000003) ^ this.encodedPayload.hashCode()) * 1000003) ^ ((int) (eventTime ^ (eventTime >>> 32)))) * 1000003) ^ ((int) ((uptime >>> 32) ^ uptime))) * 1000003 ^ this.autoMetadata.hashCode();
    }

    public final String toString() {
        return "EventInternal{transportName=" + this.transportName + ", code=" + this.code + ", encodedPayload=" + this.encodedPayload + ", eventMillis=" + this.eventMillis + ", uptimeMillis=" + this.uptimeMillis + ", autoMetadata=" + this.autoMetadata + "}";
    }
}
