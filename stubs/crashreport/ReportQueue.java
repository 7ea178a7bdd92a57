// Stand-in for Crashlytics' ReportQueue (its transport).
package crashreport;

public class ReportQueue {
    public transportapi.Transport transport;
}
