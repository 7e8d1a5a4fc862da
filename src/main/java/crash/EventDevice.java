package crash;

/**
 * The device part of a SessionEvent; nothing reads its contents.
 */
public final class EventDevice {
}
