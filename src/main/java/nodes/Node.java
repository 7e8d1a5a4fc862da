/*
 * A tree of values in which each Node holds a value and a map of named children. getChild walks a
 * Path down the tree segment by segment and returns EMPTY as soon as a segment is missing.
 * Equality and hashing are deep, over the value and the whole child map.
 */
package nodes;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

import paths.Path;

/**
 * A tree node: a value (null when it has none) and named children.
 */
public final class Node {
    /** The node with no value and no children; what a missing child is. */
    public static final Node EMPTY = new Node(null, Collections.<String, Node>emptyMap());

    public final Object value;
    public final Map<String, Node> children;

    public Node(Object value, Map<String, Node> children) {
        this.value = value;
        // The children map is stored as given, not copied.
        this.children = children;
    }

    /** The node at path below this one, or EMPTY when there is none. */
    public Node getChild(Path path) {
        Node node = this;
        // An empty path returns this node itself; for /a/b where a has no child b, the walk stops
        // at b and gives EMPTY.
        for (String segment : path.segments) {
            Node next = node.children.get(segment);
            // A missing key and a key mapped to null both end up here.
            if (next == null) {
                return EMPTY;
            }
            node = next;
        }
        return node;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Node)) {
            return false;
        }
        Node other = (Node) obj;
        // value may be null on either side, but children must be non-null.
        return Objects.equals(value, other.value) && children.equals(other.children);
    }

    @Override
    public int hashCode() {
        return Objects.hash(value, children);
    }

    @Override
    public String toString() {
        return "Node{value=" + value + ", children=" + children + "}";
    }
}
