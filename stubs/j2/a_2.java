// Stand-in for WorkManager's ConstraintTrackingWorker log tag holder under an obfuscated name.
package j2;

public class a_2 {
    public static final String a = "ConstraintTrkngWrkr";
}
