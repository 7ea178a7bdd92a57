// Stands in for androidx.room.RoomOpenDelegate (obfuscated name): passes Room's calls on to the named methods.
package room;

import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLiteConnection;

import connection.DatabaseConnection;

/**
 * Each Room callback is final here: it wraps the SQLiteConnection in a new DatabaseConnection on
 * every call and passes it on, and validateMigration's result is copied into Room's own
 * ValidationResult.
 */
public abstract class OpenDelegate extends RoomOpenDelegate {
    public OpenDelegate(int version, String identityHash, String legacyIdentityHash) {
        super(version, identityHash, legacyIdentityHash);
    }

    public abstract void createAllTables(DatabaseConnection db);

    public abstract void dropAllTables(DatabaseConnection db);

    public abstract void onCreate(DatabaseConnection db);

    public abstract void onOpen(DatabaseConnection db);

    public abstract void onPreMigrate(DatabaseConnection db);

    public abstract void onPostMigrate(DatabaseConnection db);

    public abstract ValidationResult validateMigration(DatabaseConnection db);

    @Override
    public final void createAllTables(SQLiteConnection c) {
        createAllTables(new DatabaseConnection(c));
    }

    @Override
    public final void dropAllTables(SQLiteConnection c) {
        dropAllTables(new DatabaseConnection(c));
    }

    @Override
    public final void onCreate(SQLiteConnection c) {
        onCreate(new DatabaseConnection(c));
    }

    @Override
    public final void onOpen(SQLiteConnection c) {
        onOpen(new DatabaseConnection(c));
    }

    @Override
    public final void onPreMigrate(SQLiteConnection c) {
        onPreMigrate(new DatabaseConnection(c));
    }

    @Override
    public final void onPostMigrate(SQLiteConnection c) {
        onPostMigrate(new DatabaseConnection(c));
    }

    @Override
    public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection c) {
        ValidationResult r = validateMigration(new DatabaseConnection(c));
        return new RoomOpenDelegate.ValidationResult(r.isValid, r.expectedFoundMsg);
    }
}
