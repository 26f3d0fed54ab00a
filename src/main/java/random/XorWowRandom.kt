/*
 * Generates Ints with a xorwow generator. nextInt shifts the five state words along one place,
 * builds the new v from the old x and v, and adds a Weyl counter that grows by 362437 per call.
 * init rejects all-zero state, then discards 64 outputs to mix the seeds.
 */
package random

import java.io.Serializable

class XorWowRandom internal constructor(
    private var x: Int,
    private var y: Int,
    private var z: Int,
    private var w: Int,
    private var v: Int,
    private var addend: Int
) : AdjustmentType(), Serializable {

    /**
     * With seeds 1 and 2, v starts at 1.inv() = -2 and addend at (1 shl 10) xor (2 ushr 4) = 1024
     * xor 0 = 1024.
     */
    constructor(seed1: Int, seed2: Int): this(seed1, seed2, 0, 0, seed1.inv(), (seed1 shl 10) xor (seed2 ushr 4))

    init {
        require(x or y or z or w or v != 0) { "Initial state must have at least one non-zero element." }
        for (i in 0..63) {
            nextInt()
        }
    }

    override fun nextBits(bitCount: Int) = CheckoutView.takeBits(nextInt(), bitCount)

    public override fun nextInt(): Int {
        var t = x
        t = t xor (t ushr 2)
        x = y
        y = z
        z = w
        val v0 = v
        w = v0
        t = (t xor (t shl 1)) xor v0 xor (v0 shl 4)
        v = t
        addend += 362437
        return t + addend
    }

    companion object {
        private const val serialVersionUID: Long = 0
    }
}
