/*
 * Converts XML text to and from BigDecimal for Simple XML fields of that type.
 */
package com.telvinor.android.repositories.service.transforms

import java.math.BigDecimal
import javax.inject.Inject
import org.simpleframework.xml.transform.Transform

class BigDecimalTransform @Inject constructor() : Transform<BigDecimal> {

    override fun read(value: String?): BigDecimal? {
        // Null or unparsable text, such as "1,5", yields null instead of failing the whole parse.
        return try {
            BigDecimal(value)
        } catch (e: Exception) {
            null
        }
    }

    override fun write(value: BigDecimal?): String? {
        // Plain form avoids exponent notation, so 1E+3 is written as 1000.
        return value?.toPlainString()
    }
}
