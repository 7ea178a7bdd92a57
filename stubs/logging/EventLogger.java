// Stand-in for Firebase Sessions internal (EventGDTLogger).
package logging;

public interface EventLogger {
}
