/*
 * Checks through Robolectric's captured log that a dispatcher built with the int 1 writes nothing,
 * while one built with true logs each install result by its constant name under the
 * ProfileInstaller tag, attaching the exception when one is passed, followed by the
 * compressed-profile diagnostic.
 */
package profileinstaller;

import static org.junit.Assert.*;

import java.io.IOException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ProfileInstallerDispatcherTest {
    @Test
    public void logsInstallResultsUnlessSilent() {
        // Clearing first makes the emptiness check below cover only the silent dispatcher's call.
        ShadowLog.clear();
        new ProfileInstallerDispatcher(1).reportInstallResult(1, null);
        assertTrue(ShadowLog.getLogsForTag("ProfileInstaller").isEmpty());

        ProfileInstallerDispatcher logger = new ProfileInstallerDispatcher(true);
        logger.reportInstallResult(1, null);
        IOException failure = new IOException("x");
        logger.reportInstallResult(7, failure);
        logger.logCompressedDiagnostic();
        java.util.List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ProfileInstaller");
        assertEquals("RESULT_INSTALL_SUCCESS", logs.get(0).msg);
        assertEquals("RESULT_IO_EXCEPTION", logs.get(1).msg);
        assertSame(failure, logs.get(1).throwable);
        assertEquals("DIAGNOSTIC_PROFILE_IS_COMPRESSED", logs.get(2).msg);
    }
}
