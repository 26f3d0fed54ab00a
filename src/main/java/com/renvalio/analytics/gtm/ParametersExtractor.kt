/*
 * Reads parameter specs out of a GTM map and turns parsed object properties into Android Bundles.
 * selectParamsToExtract builds a spec from keys containing a prefix. extractParameters applies
 * that spec to each object map and produces one Bundle per object, while getParamValue reads a
 * single value. Each public method runs inside attempt, so a parse or cast error comes back as an
 * Either failure.
 */
package com.renvalio.analytics.gtm

import android.os.Bundle
import arrow.core.Either
import either.failure
import either.success
import kotlin.reflect.KClass

object ParametersExtractor {

    private const val DEFAULT_VALUE = "default"
    private const val DELIMITER = "."
    private const val INTEGER_TYPE = "Integer"
    private const val DOUBLE_TYPE = "Double"
    private const val BOOLEAN_TYPE = "Boolean"
    private const val LONG_TYPE = "Long"

    private fun <T : Any> addExtractedParamToBundle(
        bundle: Bundle,
        extractedParamName: String,
        extractedParam: String,
        clazz: KClass<out T>
    ): Bundle {
        // Dispatches on the Java simple name, which is why getTypeFromString returns boxed
        // classes. Long::class.javaObjectType is named "Long", while the primitive class would be
        // "long" and fall through to putString.
        when (clazz.java.simpleName) {
            INTEGER_TYPE -> bundle.putInt(
                extractedParamName,
                extractedParam.toInt()
            )
            LONG_TYPE -> bundle.putLong(
                extractedParamName,
                extractedParam.toLong()
            )
            // toBoolean gives true only for "true" in any case and stores false for other text,
            // while the numeric branches throw NumberFormatException.
            BOOLEAN_TYPE -> bundle.putBoolean(
                extractedParamName,
                extractedParam.toBoolean()
            )
            DOUBLE_TYPE -> bundle.putDouble(
                extractedParamName,
                extractedParam.toDouble()
            )
            else -> bundle.putString(extractedParamName, extractedParam)
        }
        return bundle
    }

    private fun getTypeFromString(typeString: String): KClass<out Any> {
        return when (typeString) {
            INTEGER_TYPE -> Integer::class.java
            LONG_TYPE -> Long::class.javaObjectType
            BOOLEAN_TYPE -> Boolean::class.javaObjectType
            DOUBLE_TYPE -> Double::class.javaObjectType
            else -> String::class.java
        }.kotlin
    }

    fun extractParameters(
        objectsParams: Map<String, Map<String, String>>,
        paramsToExtract: Map<String, Triple<String, KClass<out Any>, String>>
    ): Either<Throwable, List<Bundle>> = attempt {
        val bundles: MutableList<Bundle> = mutableListOf()

        objectsParams.forEach { objectProperties ->
            var bundle = Bundle()
            paramsToExtract.keys.forEach { key ->
                val (defaultParam, clazz, extractedParamName) = paramsToExtract.getValue(key)
                val extractedParam = objectProperties.value[key] ?: defaultParam
                bundle = addExtractedParamToBundle(
                    bundle = bundle, extractedParam = extractedParam,
                    extractedParamName = extractedParamName,
                    clazz = clazz
                )
            }
            bundles.add(bundle)
        }

        bundles
    }

    fun getParamValue(
        gtmMap: Map<String, Any?>,
        prefix: String
    ): Either<Throwable, String> = attempt {
        val paramKeys: List<String> = gtmMap.keys.filter { key ->
            key.contains(prefix)
        }

        // If no key contains the prefix, paramKeys[0] throws and attempt turns that into a
        // failure. If several do, the first in map order wins.
        gtmMap.getValue(paramKeys[0]) as String
    }

    @JvmOverloads
    fun selectParamsToExtract(
        gtmMap: Map<String, Any?>,
        prefix: String,
        delimiter: String = DELIMITER
    ): Either<Throwable, Map<String, Triple<String, KClass<out Any>, String>>> = attempt {
        var paramsToExtract: Map<String, Triple<String, KClass<out Any>, String>> = emptyMap()
        val paramKeys: List<String> = gtmMap.keys.filter { key ->
            key.contains(prefix)
        }

        paramKeys.forEach { key ->
            val (paramName, paramTypeString) = key.split(delimiter).drop(1)
            val (defaultParamValue, paramValueName) = (gtmMap[key] as String).split(
                delimiter
            )
            val paramType: KClass<out Any> = getTypeFromString(paramTypeString)
            paramsToExtract =
                paramsToExtract.plus(
                    Pair(
                        if (defaultParamValue == DEFAULT_VALUE) defaultParamValue + paramName else defaultParamValue,
                        Triple(paramValueName, paramType, paramName)
                    )
                )
        }

        paramsToExtract
    }
}

/**
 * Only Exception is caught, so Errors still propagate to the caller.
 */
fun <T> attempt(block: () -> T): Either<Throwable, T> =
    try {
        block().success()
    } catch (throwable: Exception) {
        throwable.failure<T>()
    }
