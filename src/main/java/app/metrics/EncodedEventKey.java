/*
 * Value key made of a transport name, raw payload bytes and a priority, with equality and hashing
 * over the byte contents rather than the array reference.
 */
package app.metrics;

import java.util.Arrays;

import priorities.Priority;

public final class EncodedEventKey extends AbstractEventKey {
    public final String transportName;
    public final byte[] payloadBytes;
    public final Priority priority;

    public EncodedEventKey(String transportName, byte[] payloadBytes, Priority priority) {
        this.transportName = transportName;
        this.payloadBytes = payloadBytes;
        this.priority = priority;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AbstractEventKey)) {
            return false;
        }
        AbstractEventKey other = (AbstractEventKey) obj;
        return this.transportName.equals(((EncodedEventKey) other).transportName) && Arrays.equals(this.payloadBytes, ((EncodedEventKey) other).payloadBytes) && this.priority.equals(((EncodedEventKey) other).priority);
    }

    public final int hashCode() {
        int hashCode = this.transportName.hashCode();
        // Uses the same three fields as equals, with Arrays.hashCode for the contents, so equal
        // keys hash alike; multiplying by 1000003 mixes each step.
        return ((((hashCode ^ 1000003) * 1000003) ^ Arrays.hashCode(this.payloadBytes)) * 1000003) ^ this.priority.hashCode();
    }
}
