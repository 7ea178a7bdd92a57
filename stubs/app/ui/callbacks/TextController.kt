// Stands in for Compose foundation's text controller: its last layout result.
package app.ui.callbacks

class TextController {
    @JvmField var layoutResult: Any? = null
}
