/*
 * Lowercases a country code's enum name, independent of device locale.
 */
package app.text

import config.CountryCode
import java.util.Locale

fun CountryCode.toLowerCaseName(): String = name.lowercase(Locale.ROOT)
