/*
 * Applies a result without animation by handing its drawable to the target's success or error
 * callback; a result of any other type leaves the target untouched.
 */
package image.transition

import result.ErrorResult
import result.Response
import result.SuccessResult

internal class DrawableTransition(
    private val target: TransitionTarget,
    private val result: Response
) : Transition {

    override fun transition() {
        when (result) {
            is SuccessResult -> target.onSuccess(result.drawable)
            is ErrorResult -> target.onError(result.drawable)
        }
    }

    internal class DrawableTransitionFactory : Transition.TransitionFactory {
        override fun create(target: TransitionTarget, result: Response): Transition {
            return DrawableTransition(target, result)
        }

        /**
         * The factory holds no state, so every instance is equal and hashes by its class.
         */
        override fun equals(other: Any?) = other is DrawableTransitionFactory
        override fun hashCode() = DrawableTransitionFactory::class.java.hashCode()
    }
}
