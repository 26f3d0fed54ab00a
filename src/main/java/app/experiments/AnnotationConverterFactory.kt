/*
 * Chooses a Retrofit converter for each service method from its annotations. Each annotation's
 * fully qualified class name is looked up in a map that the nested Builder fills, and the factory
 * registered for the first match supplies the converter. When no annotation matches, a Gson
 * converter built from the supplied Gson handles the body or string. Request, response and string
 * conversion all follow this same lookup order.
 */
package app.experiments

import com.google.gson.Gson
import java.lang.reflect.Type
import kotlin.reflect.KClass
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Converter.Factory
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The constructor is private, so instances come only from Builder.build.
 */
internal class AnnotationConverterFactory private constructor(
    private val gson: Gson,
    private val converterFactories: Map<String, Factory>,
) : Factory() {

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit,
    ): Converter<*, RequestBody>? {
        // Only method annotations are scanned here. The first match in declaration order wins, and
        // if that factory returns null, the null is returned without falling back to Gson.
        for (methodAnnotation in methodAnnotations) {
            converterFactories[methodAnnotation.annotationClass.qualifiedName]?.let {
                return it.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
            }
        }
        // A new GsonConverterFactory is created on every call that reaches the fallback.
        return GsonConverterFactory.create(gson).requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
    }

    override fun responseBodyConverter(type: Type, annotations: Array<Annotation>, retrofit: Retrofit): Converter<ResponseBody, *>? {
        // On the response and string side, the annotations array is the only thing searched.
        for (methodAnnotation in annotations) {
            converterFactories[methodAnnotation.annotationClass.qualifiedName]?.let {
                return it.responseBodyConverter(type, annotations, retrofit)
            }
        }
        return GsonConverterFactory.create(gson).responseBodyConverter(type, annotations, retrofit)
    }

    override fun stringConverter(type: Type, annotations: Array<Annotation>, retrofit: Retrofit): Converter<*, String>? {
        for (methodAnnotation in annotations) {
            converterFactories[methodAnnotation.annotationClass.qualifiedName]?.let {
                return it.stringConverter(type, annotations, retrofit)
            }
        }
        return GsonConverterFactory.create(gson).stringConverter(type, annotations, retrofit)
    }

    class Builder {
        private val factories: MutableMap<String, Factory>

        init {
            factories = LinkedHashMap()
        }

        /**
         * Registering the same annotation class twice replaces the earlier factory. requireNotNull
         * throws for classes without a qualified name, such as local or anonymous ones.
         */
        fun addConverterFactory(annotationKClass: KClass<out Annotation>, converterFactory: Factory): Builder {
            factories[requireNotNull(annotationKClass.qualifiedName)] = converterFactory
            return this
        }

        fun build(gson: Gson): AnnotationConverterFactory {
            return AnnotationConverterFactory(gson, factories)
        }
    }
}
