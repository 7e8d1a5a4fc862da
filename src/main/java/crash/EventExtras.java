package crash;

/**
 * The optional log part of a SessionEvent; nothing reads its contents.
 */
public final class EventExtras {
}
