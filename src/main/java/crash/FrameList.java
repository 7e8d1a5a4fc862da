/*
 * Wraps a frame list so that ExceptionInfo can compare and hash stack traces by value. Equality
 * and hash follow the list, so frame order counts.
 */
package crash;

import java.util.List;

/**
 * The stack frames of an exception, innermost first. Equal when the frames are equal.
 */
public final class FrameList {
    public final List<StackFrame> frames;

    public FrameList(List<StackFrame> frames) {
        // The list is kept as given, not copied.
        this.frames = frames;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof FrameList && frames.equals(((FrameList) obj).frames));
    }

    @Override
    public int hashCode() {
        return frames.hashCode();
    }

    @Override
    public String toString() {
        return "FrameList" + frames;
    }
}
