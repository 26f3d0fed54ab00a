package app.resetpasswordexpired.util

/**
 * Character count in the high 16 bits and byte count in the low 16 bits of one Int.
 */
@JvmInline
value class CharsAndBytes(val value: Int) {

    /**
     * For example, 3 characters and 5 bytes pack to 0x00030005, which is 196613.
     */
    constructor(characters: UShort, bytes: UShort) :
        this(characters.toInt() shl 16 or bytes.toInt())

    /**
     * ushr keeps the sign bit from spreading when characters is 0x8000 or more.
     */
    val characters: UShort
        get() = (value ushr 16).toUShort()

    val bytes: UShort
        get() = (value and 0xffff).toUShort()

    operator fun component1(): UShort = characters

    operator fun component2(): UShort = bytes
}
