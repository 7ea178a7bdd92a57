// Stands in for a library's handler holder (renamed).
package dispatch

import android.os.Handler

class Pair(@JvmField val handler: Handler)
