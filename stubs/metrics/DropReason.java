// Stand-in for datatransport internal (LogEventDropped.Reason).
package metrics;

public enum DropReason {
    MESSAGE_TOO_OLD
}
