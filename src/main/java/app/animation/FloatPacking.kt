package app.animation

/*
 * Packing 2 floats into long, so effectively we have a Pair<Float, Float> that can be treated
 * as a value class.
 */

/**
 * Packs two 32-bit float values into a single 64-bit long value.
 *
 * @param value the first value to be packed
 * @param velocity the second value to be packed
 *
 * @return single 64-bit long containing the packed input values
 */
fun packFloats(
    value: Float,
    velocity: Float
): Long {
    // Value takes the high 32 bits and velocity the low 32; masking stops sign extension of
    // velocity from overwriting value.
    val rv = value.toRawBits().toLong() shl 32 or
            (velocity.toRawBits().toLong() and 0xFFFFFFFFL)
    return packBits(rv)
}

/**
 * Marker value for a spring final position that has not been set yet.
 */
val FINAL_POSITION_UNSET = Float.MAX_VALUE
