/*
 * Decodes a Retrofit ResponseBody into T. convert hands the loader strategy and the body to
 * serializer.fromResponseBody.
 */
package app.network.serialization

import kotlinx.serialization.DeserializationStrategy
import okhttp3.ResponseBody
import retrofit2.Converter

@PublishedApi internal class SerializationResponseConverter<T : Any>(
    private val loader: DeserializationStrategy<T>,
    private val serializer: Serializer
) : Converter<ResponseBody, T> {

    override fun convert(value: ResponseBody): T {
        return serializer.fromResponseBody(loader, value)
    }

}
