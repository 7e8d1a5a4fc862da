package crash;

/**
 * The application part of a SessionEvent; nothing reads its contents.
 */
public final class EventApplication {
}
