package eventbase;

/** Base of the dispatcher's events. */
public class EventBase {
}
