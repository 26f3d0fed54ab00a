/*
 * Models a metadata version as a BinaryVersion of any number of ints. It is read from a stream as
 * a count followed by that many numbers, and compatibility is judged against CURRENT_VERSION,
 * 1.0.7.
 */
package jvm.metadata.io

import java.io.DataInputStream
import java.io.InputStream
import version.BinaryVersion

public class MetadataVersion(vararg numbers: Int) : BinaryVersion(*numbers) {

    public companion object {
        // Reads a count followed by that many version numbers.
        public fun readVersion(stream: InputStream): MetadataVersion {
            val data = DataInputStream(stream)
            val size = data.readInt()
            // A size of zero or less gives an empty range, so nothing more is read and the version
            // is empty.
            val numbers = (1..size).map { data.readInt() }
            return MetadataVersion(*numbers.toIntArray())
        }

        @JvmField
        public val CURRENT_VERSION: MetadataVersion =
            MetadataVersion(1, 0, 7)

        @JvmField
        public val INVALID_VERSION: MetadataVersion =
            MetadataVersion()
    }

    public override val isCompatible: Boolean
        get() = isCompatibleWith(CURRENT_VERSION)
}
