package flag;

import room.RoomDatabase;

/**
 * DAO of nf_pay_data; its statements are FlagQuery and InsertCallback kind 1.
 */
public final class FlagDao {
    public final RoomDatabase database;

    public FlagDao(RoomDatabase database) {
        this.database = database;
    }
}
