// Stands in for Compose's Transition (renamed): its child transitions and animations.
package animation

class TransitionState {
    @JvmField val transitions: MutableList<TransitionState> = ArrayList()
    @JvmField val animations: MutableList<AnimationEntry> = ArrayList()
}
