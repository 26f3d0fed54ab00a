/*
 * Small top-level helpers shared across the app cover null-guarded lambdas, money rounding and
 * parsing, country lookup, date parsing, address de-duplication, locale country names and string
 * building. Each function is stateless and works only on its receiver and arguments, so they can
 * be called in any order.
 */
package com.telvinor.android

import android.location.Location
import com.telvinor.android.common.ext.asCurrencyString
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.Country
import com.telvinor.android.repositories.userinfo.models.UserAddress
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DateFormat
import java.text.ParseException
import java.util.Calendar
import java.util.Date
import java.util.HashSet
import java.util.Locale

/**
 * The receiver is never used. The result is null both when any argument is null and when the block
 * itself returns null, so callers cannot tell these cases apart.
 */
fun <T, T1 : Any, T2 : Any, R> T.safeLet(p1: T1?, p2: T2?, block: (p1: T1, p2: T2) -> R?): R? {
    if (p1 != null && p2 != null) {
        return block(p1, p2)
    }
    return null
}

fun <T, T1 : Any, T2 : Any, T3 : Any, R> T.safeLet(p1: T1?, p2: T2?, p3: T3?, block: (p1: T1, p2: T2, p3: T3) -> R?): R? {
    if (p1 != null && p2 != null && p3 != null) {
        return block(p1, p2, p3)
    }
    return null
}

fun <T, T1 : Any, T2 : Any, T3 : Any, T4 : Any, R> T.safeLet(p1: T1?, p2: T2?, p3: T3?, p4: T4?, block: (p1: T1, p2: T2, p3: T3, p4: T4) -> R?): R? {
    if (p1 != null && p2 != null && p3 != null && p4 != null) {
        return block(p1, p2, p3, p4)
    }
    return null
}

fun <T, T1 : Any, T2 : Any, T3 : Any, T4 : Any, T5 : Any, R> T.safeLet(p1: T1?, p2: T2?, p3: T3?, p4: T4?, p5: T5?, block: (p1: T1, p2: T2, p3: T3, p4: T4, p5: T5) -> R?): R? {
    if (p1 != null && p2 != null && p3 != null && p4 != null && p5 != null) {
        return block(p1, p2, p3, p4, p5)
    }
    return null
}

/**
 * Passes the country ISO code, the display language and the country's default language through to
 * the three-argument formatter.
 */
fun BigDecimal.asCurrencyString(country: Country, displayLanguage: Language): String {
    return this.asCurrencyString(country.isoCode, displayLanguage.iso, country.defaultLanguage.iso)
}

fun BigDecimal?.orZero(): BigDecimal = this ?: BigDecimal.ZERO

/**
 * Rounds twice, first to 3 decimals and then to 2, so 1.2345 becomes 1.235 and then 1.24, where a
 * single rounding to 2 would give 1.23.
 */
fun BigDecimal.roundAmount(): BigDecimal = setScale(3, RoundingMode.HALF_UP).setScale(2, RoundingMode.HALF_UP)

/**
 * Any text that the BigDecimal constructor rejects, such as "abc", yields zero rather than an
 * exception.
 */
fun String.toBigDecimalOrZero(): BigDecimal = try {
    BigDecimal(this)
} catch (exception: NumberFormatException) {
    BigDecimal.ZERO
}

/**
 * Compares both codes lowercased with Locale.ROOT, so "DE" matches "de" whatever the device
 * locale. The first match wins.
 */
fun List<Country>.byIso(iso: String): Country? =
    firstOrNull { it.isoCode.lowercase(Locale.ROOT) == iso.lowercase(Locale.ROOT) }

fun List<Country>.byInternalCode(code: String): Country? = firstOrNull { it.countryInternalCode == code }

fun Location.isExpired(): Boolean = Date().time - time < 60 * 1000

fun String.isPostcode(country: Country): Boolean =
    country.lenientPostcodeRegex.matches(this)

/**
 * Tries the formats in list order and returns the first successful parse, so order decides which
 * format is used. DateFormat.parse may succeed on a leading part of the text, so more specific
 * formats belong first.
 */
fun List<DateFormat>.parseDate(string: String): Date? {
    forEach {
        try {
            return it.parse(string)
        } catch (_: ParseException) {
            // ignore and continue with the loop
        }
    }
    return null
}

fun Calendar.getTimeString(): String = this.time.toString()

/**
 * Two addresses count as duplicates when every listed field is equal. Street and city are compared
 * lowercased, so "Main St" and "main st" collapse. The first occurrence is kept and the input
 * order is preserved.
 */
fun List<UserAddress>.getDistinctUserAddresses(): List<UserAddress> {
    val setOfAddressKeys = HashSet<List<Any?>>()
    val filteredAddresses = arrayListOf<UserAddress>()
    forEach {
        val addressKey = listOf(it.companyName,
            it.deliveryAreaId,
            it.deliveryAreaName,
            it.phoneNumber,
            it.streetName?.lowercase(Locale.ROOT),
            it.city?.lowercase(Locale.ROOT),
            it.houseNumber,
            it.postcode,
            it.extraInfo)

        // HashSet.add returns false for a key it already holds, which filters out the later
        // copies.
        if (setOfAddressKeys.add(addressKey)) {
            filteredAddresses.add(it)
        }
    }

    return filteredAddresses
}

/**
 * Names the country in the given language, so ("de", "NL") yields the German name for the
 * Netherlands.
 */
fun getTranslatedCountryName(languageIso: String, countryIso: String): String {
    val locale = Locale.forLanguageTag("$languageIso-$countryIso")
    return locale.getDisplayCountry(Locale(languageIso))
}

fun CharSequence.splitIgnoreEmpty(vararg delimiters: String): List<String> {
    return this.split(*delimiters).filter { it.isNotEmpty() }
}

/**
 * Adds " - " only when the builder already has text, so appending "A" and then "B" gives "A - B".
 * When the condition is false the builder is returned unchanged.
 */
fun StringBuilder.appendFoodWarningInfo(condition: Boolean, appendage: String): StringBuilder {
    if (condition) {
        if (isNotEmpty()) append(" - ")
        append(appendage)
    }
    return this
}

fun Boolean.toWsString(): String = if (this) "1" else "0"
