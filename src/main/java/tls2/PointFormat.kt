package tls2

/**
 * Lists the three point formats, each with its one-byte code.
 */
enum class PointFormat(val code: Byte) {
    UNCOMPRESSED(0.toByte()),
    ANSIX962_COMPRESSED_PRIME(1.toByte()),
    ANSIX962_COMPRESSED_CHAR2(2.toByte())
}
