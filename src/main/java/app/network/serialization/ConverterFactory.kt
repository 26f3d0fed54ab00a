/*
 * Builds a Retrofit converter factory that wraps this format for the given content type.
 */
package app.network.serialization

import kotlinx.serialization.StringFormat
import okhttp3.MediaType
import retrofit2.Converter

fun StringFormat.asConverterFactory(contentType: MediaType): Converter.Factory =
    SerializationConverterFactory(contentType, Serializer.FromFormat(this))
