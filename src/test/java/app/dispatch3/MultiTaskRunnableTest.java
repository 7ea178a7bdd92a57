/*
 * Runs MultiTaskRunnable kind 9 on DataHelper's executor, wrapped in CallbackDispatchRunnable case
 * 19, and reads the setting back with KindCallable kind 0. The first write inserts the row and the
 * second updates it.
 */
package app.dispatch3;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.db.DataHelper;
import app.db.KindCallable;
import app.settings.SettingEntity;
import app.support.ServiceLocator;

import com.nf.room.AppDatabase;

import io.bidmachine.media3.exoplayer.hls.CallbackDispatchRunnable;

import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MultiTaskRunnableTest {
    @After
    public void tearDown() throws Exception {
        if (AppDatabase.instance != null) {
            // The Room singleton is closed before the statics are reset so that the next test
            // opens its own instance.
            AppDatabase.instance.close();
        }
        testing.Reset.statics(ServiceLocator.class, AppDatabase.class);
    }

    /** Kind 9, run as onPushRemoteConfigData does: the first value inserts the row, the next updates it. */
    @Test
    public void kind9StoresTheSetting() {
        ServiceLocator.getAppDelegate().application = RuntimeEnvironment.getApplication();
        DataHelper db = new DataHelper(0);
        // Submitting through submitAndAwait means the write has finished before the read that
        // follows.
        db.submitAndAwait(Executors.callable(new CallbackDispatchRunnable(new MultiTaskRunnable(db, "gm_debug", true, 9), 19)));
        assertTrue(((SettingEntity) db.submitAndAwait(new KindCallable(db, "gm_debug", 0))).enabled);
        db.submitAndAwait(Executors.callable(new CallbackDispatchRunnable(new MultiTaskRunnable(db, "gm_debug", false, 9), 19)));
        // The second write with false changes the same row, so the read now gives false.
        assertFalse(((SettingEntity) db.submitAndAwait(new KindCallable(db, "gm_debug", 0))).enabled);
    }
}
