// Stands in for Compose's TransitionAnimationState (renamed).
package animation

open class AnimationEntry
