package app.network.serialization

import lz0.o_2
import okhttp3.MediaType
import retrofit2.Converter

/**
 * Wraps this format in a Serializer and exposes it as a Retrofit converter factory.
 */
fun o_2.asConverterFactory(contentType: MediaType): Converter.Factory =
    SerializationConverterFactory(contentType, Serializer.FromFormat(this))
