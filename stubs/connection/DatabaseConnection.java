// Stands in for androidx.sqlite.SQLiteConnection (obfuscated name): carries the real connection.
package connection;

import androidx.sqlite.SQLiteConnection;

public final class DatabaseConnection {
    public final SQLiteConnection connection;

    public DatabaseConnection(SQLiteConnection connection) {
        this.connection = connection;
    }
}
