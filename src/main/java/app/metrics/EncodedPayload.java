/*
 * A value object pairing an encoding name with raw bytes; its equality and hash look at the bytes'
 * contents, not at the array's identity.
 */
package app.metrics;

import java.util.Arrays;

/**
 * An event's payload: the bytes and the name of the encoding they are in. Equal when both the
 * encoding and the bytes' contents are equal.
 */
public final class EncodedPayload {
    public final String encoding;
    public final byte[] bytes;

    public EncodedPayload(String encoding, byte[] bytes) {
        this.encoding = encoding;
        this.bytes = bytes;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EncodedPayload)) {
            return false;
        }
        EncodedPayload other = (EncodedPayload) obj;
        // encoding must be non-null, or this throws NullPointerException.
        return encoding.equals(other.encoding) && Arrays.equals(bytes, other.bytes);
    }

    @Override
    public int hashCode() {
        // Mixes the two hashes with 1000003, so payloads that are equal get equal hashes. The
        // constructor stores the array as given, so changing its bytes later changes the hash.
        return ((encoding.hashCode() ^ 1000003) * 1000003) ^ Arrays.hashCode(bytes);
    }

    @Override
    public String toString() {
        return "EncodedPayload{encoding=" + encoding + ", bytes=" + Arrays.toString(bytes) + "}";
    }
}
