// Stands in for androidx.room.Room and RoomDatabase.Builder (obfuscated names); the real builder does the work.
package database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

public final class Databases {
    public final RoomDatabase.Builder builder;

    Databases(RoomDatabase.Builder builder) {
        this.builder = builder;
    }

    public static Databases builder(Context context, Class klass, String name) {
        return new Databases(Room.databaseBuilder(context, klass, name));
    }

    public void addConfig(Migration migration) {
        builder.addMigrations(migration);
    }

    public RoomDatabase build() {
        return builder.build();
    }
}
