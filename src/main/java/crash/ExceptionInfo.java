/*
 * Value type for one exception in a crash report, compared and hashed field by field. Frames and
 * the optional cause hang off it as a FrameList and an ExceptionCause.
 */
package crash;

import java.util.Objects;

/**
 * One exception: its type, an optional reason, its frames, an optional cause and how many
 * frames were left out.
 */
public final class ExceptionInfo {
    public final String type;
    public final String reason;
    public final FrameList frames;
    public final ExceptionCause causedBy;
    public final int overflowCount;

    /**
     * overflowCount arrives boxed and is unboxed into an int, so a null count throws
     * NullPointerException here.
     */
    public ExceptionInfo(String type, String reason, FrameList frames, ExceptionCause causedBy, Integer overflowCount) {
        this.type = type;
        this.reason = reason;
        this.frames = frames;
        this.causedBy = causedBy;
        this.overflowCount = overflowCount;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExceptionInfo)) {
            return false;
        }
        ExceptionInfo other = (ExceptionInfo) obj;
        // type and frames call equals on this side, so they must be non-null, while reason and
        // causedBy go through Objects.equals and may be null. ExceptionCause has no equals of its
        // own, so causes match only when they are the same object.
        return type.equals(other.type) && Objects.equals(reason, other.reason) && frames.equals(other.frames)
                && Objects.equals(causedBy, other.causedBy) && overflowCount == other.overflowCount;
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, reason, frames, causedBy, overflowCount);
    }

    @Override
    public String toString() {
        return "ExceptionInfo{type=" + type + ", reason=" + reason + ", frames=" + frames + ", causedBy=" + causedBy + ", overflowCount=" + overflowCount + "}";
    }
}
