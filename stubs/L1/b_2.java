// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper.Configuration.
package L1;

/**
 * Fields here are mutable and unchecked; the real class's are final.
 */
public final class b_2 {
    public android.content.Context a;
    public String b;
    public Object c;
    public boolean d;
    public boolean e;
}
