/*
 * Parses a stored preferences map from a stream, turning protobuf parse failures into DataStore's
 * CorruptionException.
 */
package app.preferences4

import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException
import java.io.IOException
import java.io.InputStream

/** Parses the stored preferences proto. */
internal class PreferencesSerializer {

    companion object {
        @Throws(IOException::class)
        fun readFrom(input: InputStream): PreferencesProto.PreferenceMap {
            try {
                return PreferencesProto.PreferenceMap.parseFrom(input)
            } catch (exception: InvalidProtocolBufferException) {
                throw CorruptionException("Unable to parse preferences proto.", exception)
            }
        }
    }
}
