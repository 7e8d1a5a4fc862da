/*
 * Takes untyped arguments; a failed write surfaces as IOException.
 */
package app.descriptor;

import java.io.IOException;

/**
 * Writes the fields of one value into the context it is handed.
 */
public interface ObjectEncoder {
    void encode(Object value, Object context) throws IOException;
}
