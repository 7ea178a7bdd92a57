// Stand-in for Dagger's application-context module factory.
package providers

import android.content.Context

class ContextModuleProvider(val module: Module) {
    class Module(val context: Context?)
}
