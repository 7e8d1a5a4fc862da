/*
 * Serializable concrete RandomProvider whose int constructor argument is ignored.
 */
package app.random;

import java.io.Serializable;

public final class DefaultHolder extends RandomProvider implements Serializable {
    public DefaultHolder(int i) {
    }
}
