/*
 * Exception that records a mode (1, 2 or 3 from the fixed constructors, or any value from the
 * message-and-mode constructor) and lets mode 0 skip stack trace capture. The Throwable
 * constructor calls fillInStackTrace while mode is still 0, so each constructor calls it again
 * once mode is set.
 */
package app.media.exceptions;

import app.text.StringUtils;

public final class AudioTimestampException extends Exception
{
    public final int mode;

    public AudioTimestampException() {
        super();
        this.mode = 1;
        fillInStackTrace(); // super() ran it before mode was set
    }

    public AudioTimestampException(int flags) {
        super("Flags were accessed before initialized.");
        this.mode = 2;
        fillInStackTrace();
    }

    /**
     * The caller picks the mode, and passing 0 leaves the exception with no stack trace, since
     * both the super call and the explicit call return early.
     */
    public AudioTimestampException(String message, int mode) {
        super(message);
        this.mode = mode;
        fillInStackTrace();
    }

    public AudioTimestampException(long actualTimestampUs, long expectedTimestampUs) {
        super(StringUtils.startBuilder("Unexpected audio track timestamp discontinuity: expected ", expectedTimestampUs, ", got ").append(actualTimestampUs).toString());
        this.mode = 3;
        fillInStackTrace();
    }

    // Mode 0 skips capturing the stack trace
    @Override
    public final Throwable fillInStackTrace()
    {
        synchronized (this) {
            switch (this.mode) {
                default:
                    return super.fillInStackTrace();
                case 0:
                    synchronized(this) {
                        return this;
                    }
            }
        }
    }
}
