/*
 * Single-method supplier returning an untyped value from get.
 */
package app.util.provider;

public interface Provider {
    Object get();
}
