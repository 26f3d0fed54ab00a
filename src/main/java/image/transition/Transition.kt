package image.transition

import result.Response

/**
 * Applies a finished request's drawable to its target, possibly animated.
 */
interface Transition {
    fun transition()

    interface TransitionFactory {

        // Called once per result; the factory decides whether to animate.
        fun create(target: TransitionTarget, result: Response): Transition

        companion object {
            // Sets the result drawable directly, without any animation.
            @JvmField
            val NONE_FACTORY: TransitionFactory = DrawableTransition.DrawableTransitionFactory()
        }
    }
}
