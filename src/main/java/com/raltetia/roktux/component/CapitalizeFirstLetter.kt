/*
 * Title-cases the first character of a string when it is lower case, using the default locale, and
 * keeps the rest; an empty string comes back unchanged.
 */
package com.raltetia.roktux.component

import java.util.Locale
import kotlin.jvm.internal.Lambda

internal object CapitalizeFirstLetter : Lambda<CharSequence>(1), (String) -> CharSequence {
    override operator fun invoke(value: String): CharSequence =
        if (value.isNotEmpty()) {
            buildString {
                append(
                    if (value[0].isLowerCase()) {
                        // The locale matters: under Turkish rules 'i' becomes 'İ'.
                        value[0].titlecase(Locale.getDefault())
                    } else {
                        value[0].toString()
                    }
                )
                append(value.substring(1))
            }
        } else {
            value
        }
}
