// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper.Factory.
package L1;

public interface c_2 {
    d_2 a(b_2 configuration);
}
