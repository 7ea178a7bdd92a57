// Stand-in for a Dagger-provided context.
package providers

import android.content.Context

class ContextHolder(val context: Context)
