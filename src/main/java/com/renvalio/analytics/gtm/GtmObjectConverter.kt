/*
 * Flattens objects into strings by reflection and parses such strings back into nested maps of
 * text. Properties are written as name==value joined by "##", objects are joined by "||", and
 * parsing splits on the same separators. Names and values must therefore not contain them. Parsed
 * values stay strings; their types are not restored.
 */
package com.renvalio.analytics.gtm

import kotlin.reflect.full.memberProperties
import kotlin.reflect.jvm.isAccessible

object GtmObjectConverter {

    private const val OBJECT_STRING = "object"
    const val EMPTY_STRING = ""
    const val PROPERTIES_SEPARATOR = "##"
    const val KEY_VALUE_SEPARATOR = "=="
    const val OBJECT_SEPARATOR = "||"

    inline fun<reified T: Any> objectToString(obj: T): String {
        var objectString = EMPTY_STRING
        T::class.memberProperties.forEach { property ->
            property.isAccessible = true
            objectString += "${property.name}${KEY_VALUE_SEPARATOR}${property.get(obj)}$PROPERTIES_SEPARATOR"
        }
        return objectString.removeSuffix(PROPERTIES_SEPARATOR)
    }

    /**
     * Uses the same encoding as objectToString for each object, so two objects give
     * "a==1##b==2||a==3##b==4".
     */
    inline fun<reified T: Any> objectsToString(objects: List<T>): String {
        val objectsStringBuilder = StringBuilder()
        objects.forEach { obj ->
            var objectString = EMPTY_STRING
            T::class.memberProperties.forEach { property ->
                property.isAccessible = true
                objectString += "${property.name}${KEY_VALUE_SEPARATOR}${property.get(obj)}$PROPERTIES_SEPARATOR"
            }
            objectsStringBuilder.append(objectString.removeSuffix(PROPERTIES_SEPARATOR))
            objectsStringBuilder.append(OBJECT_SEPARATOR)
        }
        return objectsStringBuilder.removeSuffix(OBJECT_SEPARATOR).toString()
    }

    fun  stringToObjectProperties(objectString: String): Map<String, String> {
        var objectMap: Map<String, String> = emptyMap()
        val objectProperties =objectString.split(PROPERTIES_SEPARATOR)
        objectProperties.forEach{ propertyString ->
            val keyValuePair = propertyString.split(KEY_VALUE_SEPARATOR)
            // A segment without "==" makes keyValuePair[1] throw IndexOutOfBoundsException, and a
            // repeated name keeps its last value.
            objectMap = objectMap.plus(Pair(keyValuePair[0], keyValuePair[1]))
        }

        return objectMap
    }

    fun stringToObjects(objectsString: String): Map<String, Map<String,String>> {

        var objects: Map<String, Map<String, String>> = emptyMap()
        val objectsStringArray = objectsString.split(OBJECT_SEPARATOR)

        objectsStringArray.forEachIndexed{ index, objectString ->
            objects= objects.plus(Pair(OBJECT_STRING + index, stringToObjectProperties(objectString)))
        }

        return objects
    }
}
