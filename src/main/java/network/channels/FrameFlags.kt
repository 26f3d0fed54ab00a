/*
 * Wraps one byte of frame flag bits, where each named flag sets a distinct single bit and bit 0 is
 * never set.
 */
package network.channels

@JvmInline
public value class FrameFlags(public val value: UByte) {
    public companion object {
        public val EMPTY : FrameFlags = FrameFlags(0u)

        /**
         * 1 shl 1 = 2, so EXTENSION is 2, FIN 4, RST1 8 and RST2 16.
         */
        public val EXTENSION : FrameFlags = FrameFlags((1u shl 1).toUByte())

        public val FIN : FrameFlags = FrameFlags((1u shl 2).toUByte())

        public val RST1 : FrameFlags = FrameFlags((1u shl 3).toUByte())

        public val RST2 : FrameFlags = FrameFlags((1u shl 4).toUByte())
    }
}
