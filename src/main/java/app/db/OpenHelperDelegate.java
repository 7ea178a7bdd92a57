/*
 * Describes the schema of the three app tables, nf_ad_data, nf_setting_data and nf_pay_data, to
 * the database opening machinery it extends. createAllTables builds them with their indexes and
 * records an identity hash in room_master_table, dropAllTables removes the three tables, and
 * validateMigration rebuilds the expected layout of each table and compares it with what
 * TableInfo.read finds on disk. The SQL in createAllTables, the expectations in validateMigration
 * and the hash passed to the superclass describe the same schema and must be edited together.
 */
package app.db;

import android.support.v4.media.session.SqlUtils;

import com.nf.room.AppDatabase_Impl;

import connection.DatabaseConnection;

import persistence.DatabaseUtils;

import room.OpenDelegate;
import room.ValidationResult;

import schema.ColumnInfo;
import schema.IndexInfo;
import schema.TableInfo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public final class OpenHelperDelegate extends OpenDelegate {
    public final AppDatabase_Impl database;

    public OpenHelperDelegate(AppDatabase_Impl database) {
        // The first string equals the identity hash that createAllTables writes into
        // room_master_table; changing one without the other makes the stored and expected hashes
        // differ.
        super(2, "9fe839f868ae731b16bd4ec986dac716", "c66fe204bb4784455abb3a853ad1ad5d");
        this.database = database;
    }

    @Override
    public void createAllTables(DatabaseConnection db) {
        // The four counter columns default to 0, so inserts that omit them still satisfy NOT NULL;
        // the three revenue columns have no default and must be supplied.
        SqlUtils.execute(db, "CREATE TABLE IF NOT EXISTS `nf_ad_data` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `place_Id` TEXT, `ad_type` INTEGER NOT NULL, `last_revenue` REAL NOT NULL, `total_revenue` REAL NOT NULL, `total_5_revenue` REAL NOT NULL, `total_5_revenue_num` INTEGER NOT NULL DEFAULT 0, `impression_num` INTEGER NOT NULL DEFAULT 0, `video_complete_num` INTEGER NOT NULL DEFAULT 0, `click_num` INTEGER NOT NULL DEFAULT 0)");
        SqlUtils.execute(db, "CREATE INDEX IF NOT EXISTS `index_nf_ad_data_ad_type_place_Id` ON `nf_ad_data` (`ad_type`, `place_Id`)");
        SqlUtils.execute(db, "CREATE INDEX IF NOT EXISTS `index_nf_ad_data_place_Id` ON `nf_ad_data` (`place_Id`)");
        SqlUtils.execute(db, "CREATE TABLE IF NOT EXISTS `nf_setting_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mKey` TEXT, `type` TEXT, `value_bool` INTEGER, `value_int` INTEGER, `value_string` TEXT, `value_double` REAL)");
        // UNIQUE on mKey rejects a second row with the same non-null key; SQLite still allows
        // several rows whose mKey is NULL because the column is nullable.
        SqlUtils.execute(db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_nf_setting_data_mKey` ON `nf_setting_data` (`mKey`)");
        SqlUtils.execute(db, "CREATE TABLE IF NOT EXISTS `nf_pay_data` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `order_id` TEXT, `pay_id` TEXT, `product_id` TEXT)");
        SqlUtils.execute(db, "CREATE INDEX IF NOT EXISTS `index_nf_pay_data_order_id` ON `nf_pay_data` (`order_id`)");
        SqlUtils.execute(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row with id 42, so rerunning creation overwrites the
        // hash instead of adding rows.
        SqlUtils.execute(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9fe839f868ae731b16bd4ec986dac716')");
    }

    @Override
    public void dropAllTables(DatabaseConnection db) {
        // Only the three app tables are dropped; room_master_table and its hash row are left in
        // place.
        SqlUtils.execute(db, "DROP TABLE IF EXISTS `nf_ad_data`");
        SqlUtils.execute(db, "DROP TABLE IF EXISTS `nf_setting_data`");
        SqlUtils.execute(db, "DROP TABLE IF EXISTS `nf_pay_data`");
    }

    @Override
    public void onCreate(DatabaseConnection db) {
    }

    @Override
    public void onOpen(DatabaseConnection db) {
        // Hands each opened connection to the database so its invalidation tracker is set up on
        // that connection.
        this.database.initInvalidationTracker(db);
    }

    @Override
    public void onPreMigrate(DatabaseConnection db) {
    }

    @Override
    public void onPostMigrate(DatabaseConnection db) {
        DatabaseUtils.resetState(db);
    }

    @Override
    public ValidationResult validateMigration(DatabaseConnection db) {
        // Tables are checked in order, and the first mismatch returns a failure naming that table
        // with the expected and found layouts; only when all three match is a success returned. In
        // each ColumnInfo the first argument is 1 only for the primary key column, the boolean
        // mirrors NOT NULL in the CREATE statement, and the string mirrors DEFAULT, as with "0"
        // for the counters.
        HashMap adDataColumns = new HashMap(10);
        adDataColumns.put("uid", new ColumnInfo(1, "uid", "INTEGER", null, true, 1));
        adDataColumns.put("place_Id", new ColumnInfo(0, "place_Id", "TEXT", null, false, 1));
        adDataColumns.put("ad_type", new ColumnInfo(0, "ad_type", "INTEGER", null, true, 1));
        adDataColumns.put("last_revenue", new ColumnInfo(0, "last_revenue", "REAL", null, true, 1));
        adDataColumns.put("total_revenue", new ColumnInfo(0, "total_revenue", "REAL", null, true, 1));
        adDataColumns.put("total_5_revenue", new ColumnInfo(0, "total_5_revenue", "REAL", null, true, 1));
        adDataColumns.put("total_5_revenue_num", new ColumnInfo(0, "total_5_revenue_num", "INTEGER", "0", true, 1));
        adDataColumns.put("impression_num", new ColumnInfo(0, "impression_num", "INTEGER", "0", true, 1));
        adDataColumns.put("video_complete_num", new ColumnInfo(0, "video_complete_num", "INTEGER", "0", true, 1));
        adDataColumns.put("click_num", new ColumnInfo(0, "click_num", "INTEGER", "0", true, 1));
        HashSet adDataForeignKeys = new HashSet(0);
        HashSet adDataIndices = new HashSet(2);
        // Index names, column lists and orders must match the CREATE INDEX statements exactly,
        // since the whole TableInfo is compared with equals.
        adDataIndices.add(new IndexInfo("index_nf_ad_data_ad_type_place_Id", Arrays.asList(new String[]{"ad_type", "place_Id"}), Arrays.asList(new String[]{"ASC", "ASC"}), false));
        adDataIndices.add(new IndexInfo("index_nf_ad_data_place_Id", Arrays.asList(new String[]{"place_Id"}), Arrays.asList(new String[]{"ASC"}), false));
        TableInfo adDataInfo = new TableInfo("nf_ad_data", adDataColumns, adDataForeignKeys, adDataIndices);
        TableInfo adDataFound = TableInfo.read(db, "nf_ad_data");
        if (!adDataInfo.equals(adDataFound)) {
            return new ValidationResult(false, "nf_ad_data(com.nf.room.db.ad.DBAdEntity).\n Expected:\n" + adDataInfo + "\n Found:\n" + adDataFound);
        }
        HashMap settingDataColumns = new HashMap(7);
        settingDataColumns.put("id", new ColumnInfo(1, "id", "INTEGER", null, true, 1));
        settingDataColumns.put("mKey", new ColumnInfo(0, "mKey", "TEXT", null, false, 1));
        settingDataColumns.put("type", new ColumnInfo(0, "type", "TEXT", null, false, 1));
        settingDataColumns.put("value_bool", new ColumnInfo(0, "value_bool", "INTEGER", null, false, 1));
        settingDataColumns.put("value_int", new ColumnInfo(0, "value_int", "INTEGER", null, false, 1));
        settingDataColumns.put("value_string", new ColumnInfo(0, "value_string", "TEXT", null, false, 1));
        settingDataColumns.put("value_double", new ColumnInfo(0, "value_double", "REAL", null, false, 1));
        HashSet settingDataForeignKeys = new HashSet(0);
        HashSet settingDataIndices = new HashSet(1);
        // true here matches the UNIQUE keyword on this index, unlike the ad and pay indexes, which
        // pass false.
        settingDataIndices.add(new IndexInfo("index_nf_setting_data_mKey", Arrays.asList(new String[]{"mKey"}), Arrays.asList(new String[]{"ASC"}), true));
        TableInfo settingDataInfo = new TableInfo("nf_setting_data", settingDataColumns, settingDataForeignKeys, settingDataIndices);
        TableInfo settingDataFound = TableInfo.read(db, "nf_setting_data");
        if (!settingDataInfo.equals(settingDataFound)) {
            return new ValidationResult(false, "nf_setting_data(com.nf.room.db.common.DBSettingEntity).\n Expected:\n" + settingDataInfo + "\n Found:\n" + settingDataFound);
        }
        HashMap payDataColumns = new HashMap(4);
        payDataColumns.put("uid", new ColumnInfo(1, "uid", "INTEGER", null, true, 1));
        payDataColumns.put("order_id", new ColumnInfo(0, "order_id", "TEXT", null, false, 1));
        payDataColumns.put("pay_id", new ColumnInfo(0, "pay_id", "TEXT", null, false, 1));
        payDataColumns.put("product_id", new ColumnInfo(0, "product_id", "TEXT", null, false, 1));
        HashSet payDataForeignKeys = new HashSet(0);
        HashSet payDataIndices = new HashSet(1);
        payDataIndices.add(new IndexInfo("index_nf_pay_data_order_id", Arrays.asList(new String[]{"order_id"}), Arrays.asList(new String[]{"ASC"}), false));
        TableInfo payDataInfo = new TableInfo("nf_pay_data", payDataColumns, payDataForeignKeys, payDataIndices);
        TableInfo payDataFound = TableInfo.read(db, "nf_pay_data");
        // The last table check folds the failure and success results into one expression.
        return !payDataInfo.equals(payDataFound) ? new ValidationResult(false, "nf_pay_data(com.nf.room.db.pay.DBPayEntity).\n Expected:\n" + payDataInfo + "\n Found:\n" + payDataFound) : new ValidationResult(true, null);
    }
}
