// Stands in for androidx.room.RoomDatabase (obfuscated name); the real class does the work.
package room;

public abstract class RoomDatabase extends androidx.room.RoomDatabase {
}
