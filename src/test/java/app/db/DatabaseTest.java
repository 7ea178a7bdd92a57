/*
 * Opens the Room database through DataHelper on Robolectric and checks two things: a pay order
 * written by OrderSaveTask can be found again by id, and a database file built by hand at version
 * 1 opens at version 2 with its rows intact. KindCallable reads through DataHelper, and the kind
 * number picks the read. Kind 0 returns a SettingEntity, kind 1 a Boolean saying whether an order
 * exists and kind 2 the order's FlagEntity. Every read and write goes through submitAndAwait, so
 * each finishes before the next assertion.
 */
package app.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import app.settings.SettingEntity;
import app.support.ServiceLocator;

import com.nf.room.AppDatabase;

import flag.FlagEntity;

import java.io.File;
import java.util.concurrent.Executors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tasks.OrderSaveTask;

/** The local database: settings, pay orders and the 1 to 2 migration of nf_basic-data.db, on Room. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // DataHelper finds the application through the app delegate, so it must be set before any
        // database opens.
        ServiceLocator.getAppDelegate().application = app;
        // Each test has its own files, so each opens its own database.
        if (AppDatabase.instance != null) {
            // The singleton is closed and cleared so the next open builds a fresh instance on this
            // test's files.
            AppDatabase.instance.close();
            AppDatabase.instance = null;
        }
    }

    @Test
    public void orderIsSavedAndFound() {
        DataHelper db = new DataHelper(0);
        String orderId = "GPA.1234-5678-9012-34567";
        // Before the save, the existence check for this order id returns false.
        assertFalse((Boolean) db.submitAndAwait(new KindCallable(db, orderId, 1)));
        // Executors.callable wraps the save Runnable so it goes through the same submitAndAwait
        // path as the reads.
        db.submitAndAwait(Executors.callable(new OrderSaveTask(1, orderId, db, "7", "coins")));
        assertTrue((Boolean) db.submitAndAwait(new KindCallable(db, orderId, 1)));
        FlagEntity order = (FlagEntity) db.submitAndAwait(new KindCallable(db, orderId, 2));
        assertEquals("7", order.payId);
        assertEquals("coins", order.productId);
    }

    @Test
    public void version1FileIsMigrated() {
        app.deleteDatabase("nf_basic-data.db"); // the app's start made a version 2 file
        File file = app.getDatabasePath("nf_basic-data.db");
        file.getParentFile().mkdirs();
        // The version 1 schema has nf_ad_data and nf_setting_data but no nf_pay_data.
        SQLiteDatabase v1 = SQLiteDatabase.openOrCreateDatabase(file, null);
        v1.execSQL("CREATE TABLE `nf_ad_data` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `place_Id` TEXT, `ad_type` INTEGER NOT NULL, `last_revenue` REAL NOT NULL, `total_revenue` REAL NOT NULL, `total_5_revenue` REAL NOT NULL, `total_5_revenue_num` INTEGER NOT NULL DEFAULT 0, `impression_num` INTEGER NOT NULL DEFAULT 0, `video_complete_num` INTEGER NOT NULL DEFAULT 0, `click_num` INTEGER NOT NULL DEFAULT 0)");
        v1.execSQL("CREATE INDEX `index_nf_ad_data_ad_type_place_Id` ON `nf_ad_data` (`ad_type`, `place_Id`)");
        v1.execSQL("CREATE INDEX `index_nf_ad_data_place_Id` ON `nf_ad_data` (`place_Id`)");
        v1.execSQL("CREATE TABLE `nf_setting_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mKey` TEXT, `type` TEXT, `value_bool` INTEGER, `value_int` INTEGER, `value_string` TEXT, `value_double` REAL)");
        v1.execSQL("CREATE UNIQUE INDEX `index_nf_setting_data_mKey` ON `nf_setting_data` (`mKey`)");
        // A setting row stored at version 1 must still be there after the migration.
        v1.execSQL("INSERT INTO `nf_setting_data` (`mKey`, `value_bool`) VALUES (?, ?)", new Object[] {"gm_filter_track", 1});
        // user_version 1 makes Room run the 1 to 2 migration when DataHelper next opens the file.
        v1.setVersion(1);
        v1.close();

        DataHelper db = new DataHelper(0);
        // nf_pay_data exists after the migration, and the v1 rows are kept.
        assertFalse((Boolean) db.submitAndAwait(new KindCallable(db, "GPA.1234-5678-9012-34567", 1)));
        assertTrue(((SettingEntity) db.submitAndAwait(new KindCallable(db, "gm_filter_track", 0))).enabled);
        // The open database reports version 2.
        assertEquals(2, ((AppDatabase) db.secondary).getOpenHelper().getReadableDatabase().getVersion());
    }
}
