/*
 * Pairs a path with a node. equals and hashCode both use the two fields, so entries can serve as
 * map keys.
 */
package tree;

import nodes.Node;
import paths.Path;

/**
 * A node together with the path it stands at.
 */
public final class NodeEntry {
    public final Path path;
    public final Node node;

    public NodeEntry(Path path, Node node) {
        this.path = path;
        this.node = node;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NodeEntry)) {
            return false;
        }
        NodeEntry other = (NodeEntry) obj;
        return path.equals(other.path) && node.equals(other.node);
    }

    @Override
    public int hashCode() {
        // Example: a path hash of 2 and a node hash of 5 give 31*2+5 = 67; overflow simply wraps.
        return 31 * path.hashCode() + node.hashCode();
    }

    @Override
    public String toString() {
        return "NodeEntry{path=" + path + ", node=" + node + "}";
    }
}
