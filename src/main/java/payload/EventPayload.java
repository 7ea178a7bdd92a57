package payload;

/** JSON payload of an "Empty" event. */
public class EventPayload {
}
