// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper (used here only as a type).
package L1;

public interface d_2 {
}
