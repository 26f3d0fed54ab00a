/*
 * Feeds BaseRandom from a Random created lazily on each thread's first access, so threads don't
 * share generator state.
 */
package random

import java.util.Random

internal class ThreadLocalRandom : BaseRandom() {
    // One java.util.Random instance per thread.
    private val randomHolder = object : ThreadLocal<Random>() {
        override fun initialValue(): Random = Random()
    }

    override val random: Random get() = randomHolder.get()
}
