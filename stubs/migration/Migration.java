// Stands in for androidx.room.migration.Migration (obfuscated name): Room's call goes to migrate(SupportDatabase).
package migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

import sqlite.SupportDatabase;

public abstract class Migration extends androidx.room.migration.Migration {
    public Migration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    public abstract void migrate(SupportDatabase db);

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        migrate(new SupportDatabase(db));
    }
}
