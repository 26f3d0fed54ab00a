/*
 * Packs two floats' raw bits into one PackedOffset Long.
 */
package geometry

fun packFloats(x: Float, y: Float): PackedOffset {
    val intBits = x.toRawBits()
    // Masking y's bits stops sign extension from overwriting x in the high half.
    return PackedOffset((intBits.toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL))
}
