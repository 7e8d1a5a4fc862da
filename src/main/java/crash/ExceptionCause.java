package crash;

/**
 * The optional cause of an ExceptionInfo; nothing reads its contents.
 */
public final class ExceptionCause {
}
