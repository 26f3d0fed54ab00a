/*
 * Animates an image request's result in by crossfading from the target's current drawable to the
 * new one. The factory decides for each result: successful loads not served from the memory cache
 * get a crossfade, and everything else goes through NONE_FACTORY and is set directly.
 */
package image.transition

import source.DataSource
import drawable.CrossfadeDrawable
import result.ErrorResult
import result.Response
import result.SuccessResult

internal class CrossfadeTransition(
    private val target: TransitionTarget,
    private val result: Response,
    val durationMillis: Int,
    val preferExactIntrinsicSize: Boolean
) : Transition {
    init {
        // require throws IllegalArgumentException for zero or negative durations, so a 0 ms
        // crossfade cannot be built.
        require(durationMillis > 0) { "durationMillis must be > 0." }
    }

    override fun transition() {
        // The target colour is always used unless the result is a success whose placeholder was
        // cached.
        val drawable = CrossfadeDrawable(
            target.drawable,
            result.drawable,
            result.request.size,
            durationMillis,
            preferExactIntrinsicSize = preferExactIntrinsicSize,
            alwaysUseTargetColor = result !is SuccessResult || !result.isPlaceholderCached
        )
        when (result) {
            is SuccessResult -> target.onSuccess(drawable)
            is ErrorResult -> target.onError(drawable)
        }
    }

    class CrossfadeTransitionFactory(
        private val durationMillis: Int = 100,
        private val preferExactIntrinsicSize: Boolean = false
    ) : Transition.TransitionFactory {
        init {
            require(durationMillis > 0) { "durationMillis must be > 0." }
        }

        override fun create(target: TransitionTarget, result: Response): Transition {
            if (result !is SuccessResult || result.dataSource == DataSource.MEMORY_CACHE) {
                return Transition.TransitionFactory.NONE_FACTORY.create(target, result)
            }

            return CrossfadeTransition(target, result, durationMillis, preferExactIntrinsicSize)
        }

        /**
         * Value equality lets two factories with the same duration and size flag compare equal;
         * for example, two default 100 ms factories are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is CrossfadeTransitionFactory &&
                durationMillis == other.durationMillis &&
                preferExactIntrinsicSize == other.preferExactIntrinsicSize
        }

        override fun hashCode(): Int = durationMillis * 31 + preferExactIntrinsicSize.hashCode()
    }
}
