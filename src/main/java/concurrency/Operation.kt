package concurrency

import vy0.n0_2

/**
 * Descriptor of an operation performed on an affected object.
 */
abstract class Operation {
    /**
     * Text is n0_2.a and n0_2.b of this, joined by '@'.
     */
    override fun toString(): String = "${n0_2.a(this)}@${n0_2.b(this)}"

    /**
     * Performs this operation on [affected] and returns its outcome.
     */
    abstract fun perform(affected: Any?): Any?
}
