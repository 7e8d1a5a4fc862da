/*
 * Has one abstract method, so a Java lambda or a Kotlin SAM lambda can implement it.
 */
package tree;

import paths.Path;

/**
 * Called for a path of a tree with the value there and the result so far; returns the new
 * result.
 */
public interface NodeVisitor {
    Object visit(Path path, Object value, Object accumulated);
}
