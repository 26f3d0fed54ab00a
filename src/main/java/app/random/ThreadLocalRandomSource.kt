package app.random

import app.random.core.RandomBase
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

/**
 * A source of randomness based on the random number generator
 * exposed by [ThreadLocalRandom].
 */
class ThreadLocalRandomSource : RandomBase() {

    /**
     * Uses the calling thread's generator each time; until is exclusive, so nextInt(0, 3) gives 0,
     * 1 or 2.
     */
    override fun nextInt(from: Int, until: Int): Int = ThreadLocalRandom.current().nextInt(from, until)

    override fun nextLong(from: Long, until: Long): Long = ThreadLocalRandom.current().nextLong(from, until)

    /**
     * The returned Random is bound to the calling thread and must not be shared across threads.
     */
    override fun javaRandom(): Random = ThreadLocalRandom.current()
}
