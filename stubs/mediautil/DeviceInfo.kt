// Stand-in for ExoPlayer's Util.SDK_INT.
package mediautil

import android.os.Build

object DeviceInfo {
    val sdkInt = Build.VERSION.SDK_INT
}
