// Stand-in for a library's registered BroadcastReceiver (unidentified vendor fragment).
package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ReceiverRegistration extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
