package app.settings;

import room.RoomDatabase;

/**
 * DAO of nf_setting_data; its statements are SettingDaoTask and SettingUpdateTask.
 */
public final class SettingDao {
    public final RoomDatabase database;

    public SettingDao(RoomDatabase database) {
        this.database = database;
    }
}
