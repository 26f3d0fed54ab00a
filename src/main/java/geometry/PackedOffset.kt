/*
 * Wraps a Long holding x's float bits in the high 32 bits and y's in the low 32, as packFloats
 * writes them. The getters decode each half, and copy and each operator decode, compute per
 * component and repack through packFloats.
 */
package geometry

/** Two floats packed into a single Long, printed as a velocity in px/sec. */
@JvmInline
value class PackedOffset(val packedValue: Long) {

    val x: Float
        get() = Float.fromBits((packedValue shr 32).toInt())

    val y: Float
        get() = Float.fromBits((packedValue and 0xFFFFFFFFL).toInt())

    fun copy(x: Float = this.x, y: Float = this.y): PackedOffset = packFloats(x, y)

    operator fun minus(other: PackedOffset): PackedOffset = packFloats(x - other.x, y - other.y)

    operator fun plus(other: PackedOffset): PackedOffset = packFloats(x + other.x, y + other.y)

    operator fun times(operand: Float): PackedOffset = packFloats(x * operand, y * operand)

    override fun toString(): String = "($x, $y) px/sec"

    companion object {
        val Zero = packFloats(0f, 0f)
    }
}
