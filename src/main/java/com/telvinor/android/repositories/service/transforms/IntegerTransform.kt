/*
 * Converts XML text to and from nullable Int for Simple XML fields.
 */
package com.telvinor.android.repositories.service.transforms

import javax.inject.Inject
import org.simpleframework.xml.transform.Transform

class IntegerTransform @Inject constructor() : Transform<Int?> {
    override fun read(value: String?): Int? {
        return try {
            // Null passes through; text outside Int form or range, such as "3.5" or "99999999999",
            // gives null.
            value?.toInt()
        } catch (e: Exception) {
            null
        }
    }

    override fun write(value: Int?): String? {
        return value?.toString()
    }
}
