package tls2

/**
 * Lists all three point formats in their enum declaration order.
 */
val supportedPointFormats = listOf(
        PointFormat.UNCOMPRESSED,
        PointFormat.ANSIX962_COMPRESSED_PRIME,
        PointFormat.ANSIX962_COMPRESSED_CHAR2
)
