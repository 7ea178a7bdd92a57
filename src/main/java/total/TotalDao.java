package total;

import room.RoomDatabase;

/**
 * DAO of the totals, kept in nf_ad_data rows whose place_Id is the table name; its statements are
 * TotalQuery and InsertCallback kind 0.
 */
public final class TotalDao {
    public final RoomDatabase __db;

    public TotalDao(RoomDatabase db) {
        this.__db = db;
    }
}
