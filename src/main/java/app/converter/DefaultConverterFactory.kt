package app.converter

import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Registered first on the REST Retrofit instances: answers bodies declared as Unit (read and
 * discarded, so an empty body is no error) and as String (the raw text); every other type goes on
 * to the next factory.
 */
object DefaultConverterFactory : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<ResponseBody, *>? = when (type) {
        Unit::class.java -> Converter<ResponseBody, Unit> { it.close() }
        String::class.java -> Converter<ResponseBody, String> { it.use(ResponseBody::string) }
        else -> null
    }
}
