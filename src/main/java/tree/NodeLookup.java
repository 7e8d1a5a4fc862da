/*
 * Keeps the given map itself, not a copy, so lookup sees any later changes to it.
 */
package tree;

import java.util.Map;

import paths.Path;

/**
 * Values kept by path.
 */
public final class NodeLookup {
    public final Map<Path, Object> values;

    public NodeLookup(Map<Path, Object> values) {
        this.values = values;
    }

    /** The value kept at exactly path, or null when there is none. */
    public Object lookup(Path path) {
        return values.get(path);
    }
}
