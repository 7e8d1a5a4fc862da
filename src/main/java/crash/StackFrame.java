/*
 * Value type for one frame of an ExceptionInfo, compared and hashed over all five fields.
 */
package crash;

import java.util.Objects;

/**
 * One stack frame: program counter, symbol, optional file, offset and importance.
 */
public final class StackFrame {
    public final long pc;
    public final String symbol;
    public final String file;
    public final long offset;
    public final int importance;

    /**
     * pc, offset and importance arrive boxed and are unboxed, so any of them being null throws
     * NullPointerException.
     */
    public StackFrame(Long pc, String symbol, String file, Long offset, Integer importance) {
        this.pc = pc;
        this.symbol = symbol;
        this.file = file;
        this.offset = offset;
        this.importance = importance;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StackFrame)) {
            return false;
        }
        StackFrame other = (StackFrame) obj;
        // symbol must be non-null for this comparison, while file may be null on either side.
        return pc == other.pc && symbol.equals(other.symbol) && Objects.equals(file, other.file)
                && offset == other.offset && importance == other.importance;
    }

    @Override
    public int hashCode() {
        return Objects.hash(pc, symbol, file, offset, importance);
    }

    @Override
    public String toString() {
        return "StackFrame{pc=" + pc + ", symbol=" + symbol + ", file=" + file + ", offset=" + offset + ", importance=" + importance + "}";
    }
}
