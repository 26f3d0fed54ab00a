/*
 * Retrofit converter factory that builds its request and response converters from
 * serializer.serializerFor(type). Neither method returns null, so it accepts every type Retrofit
 * offers it and ignores all annotations. Only request converters receive contentType.
 */
package app.network.serialization

import java.lang.reflect.Type
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

@PublishedApi internal class SerializationConverterFactory(
    private val contentType: MediaType,
    private val serializer: Serializer
) : Converter.Factory() {

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody> {
        return SerializationRequestConverter(contentType, serializer.serializerFor(type), serializer)
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        return SerializationResponseConverter(serializer.serializerFor(type), serializer)
    }

}
