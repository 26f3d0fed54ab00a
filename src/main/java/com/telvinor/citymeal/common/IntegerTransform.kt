/*
 * Converts XML text to Int for Simple XML, giving null for null or non-numeric text, and writes
 * values with toString.
 */
package com.telvinor.citymeal.common

import org.simpleframework.xml.transform.Transform

class IntegerTransform : Transform<Int> {
    override fun read(value: String?): Int? {
        return try {
            value?.toInt()
        } catch (e: Exception) {
            null
        }
    }

    override fun write(value: Int?) = value?.toString()
}
