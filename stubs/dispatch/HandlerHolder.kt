// Stands in for a library's handler holder (renamed).
package dispatch

import android.os.Handler

class HandlerHolder(@JvmField val handler: Handler)
