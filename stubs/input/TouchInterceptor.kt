// Stands in for Compose's PointerInteropFilter (renamed): its touch handler.
package input

import android.view.MotionEvent

class TouchInterceptor(@JvmField val onTouchEvent: (MotionEvent) -> Boolean)
