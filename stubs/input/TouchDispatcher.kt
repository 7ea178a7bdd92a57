// Stands in for Compose's pointerInteropFilter dispatch state (renamed).
package input

class TouchDispatcher {
    @JvmField var dispatchMode = 0
}
