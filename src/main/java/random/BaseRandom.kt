/*
 * Implements AdjustmentType by delegating each method to the java.util.Random that a subclass
 * supplies through random. nextBits keeps bitCount bits of one nextInt via CheckoutView.takeBits.
 */
package random

import java.util.Random

internal abstract class BaseRandom : AdjustmentType() {
    internal abstract val random: Random

    override fun nextBits(bitCount: Int) = CheckoutView.takeBits(random.nextInt(), bitCount)

    override fun nextFloat() = random.nextFloat()

    override fun nextInt() = random.nextInt()

    override fun nextInt(until: Int) = random.nextInt(until)

    override fun nextLong() = random.nextLong()

    /**
     * Fills the caller's array in place and returns that same array.
     */
    override fun nextBytes(array: ByteArray) = array.apply { random.nextBytes(this) }
}
