/*
 * Shared supply interface: providers, factories and config builders all return their values
 * through get().
 */
package inject;

/**
 * Supplies one value each time get() is called.
 */
public interface ValueProvider {
    Object get();
}
