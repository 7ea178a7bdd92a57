// Stand-in for Firebase Sessions internal (SessionEvent).
package sessions;

public final class SessionRecord {
}
