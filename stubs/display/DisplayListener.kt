// Stand-in for ExoPlayer's VideoFrameReleaseHelper display listener.
package display

import android.view.Display

interface DisplayListener {
    fun updateRefreshRate(display: Display?)
}
