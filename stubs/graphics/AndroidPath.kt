// Stands in for Compose's AndroidPath: wraps a platform Path.
package graphics

class AndroidPath(@JvmField val path: android.graphics.Path = android.graphics.Path())
