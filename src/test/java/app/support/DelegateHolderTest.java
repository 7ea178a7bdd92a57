package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.nf.activity.ActivityBase;
import com.nf.service.PushMessageToUnity;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DelegateHolderTest {

    /** Kind 28, run on return to the foreground, reaches PushMessageToUnity.EnterForeground and so Unity. */
    @Test
    public void kind28ReachesEnterForeground() throws Exception {
        ActivityBase activity = new ActivityBase() {};
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            new DelegateHolder(activity, 28).execute();
        } finally {
            System.setOut(out);
        }
        assertEquals(PushMessageToUnity.class.getMethod("EnterForeground", String.class), activity.pushMethod);
        assertTrue(printed.toString().contains("UnitySendMessage"));
    }
}
