// Stand-in for androidx.sqlite's FrameworkSQLiteOpenHelper (keeps its configuration).
package M1;

/**
 * Only stores its arguments; unlike the real helper, it has no way to open a database.
 */
public final class h_2 implements L1.d_2 {
    public final android.content.Context context;
    public final String name;
    public final Object callback;
    public final boolean useNoBackupDirectory;
    public final boolean allowDataLossOnRecovery;

    public h_2(android.content.Context context, String name, Object callback, boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useNoBackupDirectory = useNoBackupDirectory;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
    }
}
