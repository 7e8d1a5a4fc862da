/*
 * An immutable list of segments that names a place in a Node tree. Node.getChild follows the
 * segments from a root, and child joins two paths into a new one.
 */
package paths;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A location in a node tree, as its segments from the root; no segments is the root.
 */
public final class Path {
    public final List<String> segments;

    public Path(String... segments) {
        // The varargs array is cloned first, so later changes to the caller's array do not reach
        // the path.
        this.segments = Collections.unmodifiableList(Arrays.asList(segments.clone()));
    }

    private Path(List<String> segments) {
        this.segments = Collections.unmodifiableList(segments);
    }

    /** This path followed by the segments of relative. */
    public Path child(Path relative) {
        // Copies the segments into a new list, so neither path changes; for example, /a joined
        // with /b/c gives /a/b/c.
        List<String> joined = new ArrayList<>(segments);
        joined.addAll(relative.segments);
        return new Path(joined);
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof Path && segments.equals(((Path) obj).segments));
    }

    @Override
    public int hashCode() {
        return segments.hashCode();
    }

    @Override
    public String toString() {
        // The root prints as "/", and any other path prints each segment after a slash, as in
        // "/a/b".
        return segments.isEmpty() ? "/" : "/" + String.join("/", segments);
    }
}
