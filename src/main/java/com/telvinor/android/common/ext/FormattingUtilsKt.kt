/*
 * Formats money, distances and ratings as text, taking separators from the language code rather
 * than from the device's full locale. Each formatter builds fresh DecimalFormatSymbols and
 * overrides only what it needs, using the two Locale extensions below. These give English a '.'
 * decimal separator with ',' grouping, and every other language the reverse, except Swiss German,
 * which groups with an apostrophe.
 */
@file:JvmName("FormattingUtilsKt")

package com.telvinor.android.common.ext

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale

/**
 * returns a localized string, representing a money value.
 */
fun BigDecimal.asCurrencyString(
  countryIsoCode: String,
  languageIsoCode: String,
  countryDefaultLanguageIso: String
): String {

  /*
    We can't rely only on the locale's decimal format,
    because the user might choose a language from a country
    and change its region to another country
   */
  val currencySymbolLocale = Locale(countryDefaultLanguageIso, countryIsoCode)
  val decimalSeparatorLocale = Locale(languageIsoCode, countryIsoCode)

  return NumberFormat.getCurrencyInstance(currencySymbolLocale).let { formatter ->
    (formatter as DecimalFormat).apply {
      // Symbols not set here come from the default locale, because DecimalFormatSymbols() is built
      // without a locale argument.
      this.decimalFormatSymbols = DecimalFormatSymbols().apply {
        monetaryDecimalSeparator = decimalSeparatorLocale.getDecimalSeparator()
        groupingSeparator = decimalSeparatorLocale.getThousandsSeparator()
        // Inside this apply, the unqualified decimalFormatSymbols is the formatter's own, so
        // outside Switzerland and Romania the symbol comes from currencySymbolLocale. For example,
        // language de with country ch yields CHF with ',' decimals and apostrophe grouping.
        currencySymbol =
          when (countryIsoCode.lowercase()) {
            "ch" -> "CHF"
            "ro" -> "lei"
            else -> decimalFormatSymbols.currencySymbol
          }
      }
    }
  }.let { formatter ->
    buildString {
      // Negative amounts are written as "- " followed by the formatted absolute value, so -12.5
      // for en/us becomes "- $12.50" instead of using the locale's own negative pattern.
      if (this@asCurrencyString < BigDecimal.ZERO) {
        append("- ")
      }

      append(formatter.format(this@asCurrencyString.abs()))
    }
  }
}

fun Locale.getDecimalSeparator() = when (this.language.lowercase()) {
  "en" -> '.'
  else -> ','
}
fun Locale.getThousandsSeparator() = when (this.language.lowercase()) {
  "en" -> ','
  "de" -> when (this.country.lowercase()) {
    "ch" -> '\''
    else -> '.'
  }
  else -> '.'
}

fun Double.formatKilometresToString(languageIsoCode: String): String {
  // From 1 km up, one decimal is kept, so 2.36 becomes "2.4 km" in English; below that the value
  // becomes whole metres, so 0.25 becomes "250 m".
  val precision = if (this >= 1) {
    Triple(DecimalFormat("#0.0"), this, " km")
  } else {
    Triple(DecimalFormat("###"), this * 1000, " m")
  }
  val formatter = precision.first
  val number = precision.second
  val unitOfMeasurement = precision.third

  val decimalFormatSymbols = DecimalFormatSymbols()
  val deviceLanguageLocale = Locale(languageIsoCode)
  decimalFormatSymbols.decimalSeparator = deviceLanguageLocale.getDecimalSeparator()
  formatter.decimalFormatSymbols = decimalFormatSymbols

  return formatter.format(number) + unitOfMeasurement
}

fun Int.formatMetresToString(languageIsoCode: String): String {
  // For language de, 1500 gives "1,5 km"; below 1000 the integer is printed as is, followed by "
  // m".
  val precision = if (this >= 1000) {
    Triple(DecimalFormat("#0.0"), this / 1000.0, " km")
  } else {
    Triple(DecimalFormat("###"), this, " m")
  }
  val formatter = precision.first
  val number = precision.second
  val unitOfMeasurement = precision.third

  val decimalFormatSymbols = DecimalFormatSymbols()
  val deviceLanguageLocale = Locale(languageIsoCode)
  decimalFormatSymbols.decimalSeparator = deviceLanguageLocale.getDecimalSeparator()
  formatter.decimalFormatSymbols = decimalFormatSymbols

  return formatter.format(number) + unitOfMeasurement
}

fun Number.asRating(languageIsoCode: String): String {
  if (this == 0f) return ""
  // The pattern keeps at most one fraction digit, so in English 4.0 prints as "4" and 4.56 as
  // "4.6".
  val formatter = DecimalFormat("#.#")
  val decimalFormatSymbols = DecimalFormatSymbols()
  val deviceLanguageLocale = Locale(languageIsoCode)
  decimalFormatSymbols.decimalSeparator = deviceLanguageLocale.getDecimalSeparator()
  formatter.decimalFormatSymbols = decimalFormatSymbols

  return formatter.format(this)
}

fun Int.asRatingString(languageIsoCode: String): String {
  val formatter = DecimalFormat("#.#")
  val decimalFormatSymbols = DecimalFormatSymbols()
  val deviceLanguageLocale = Locale(languageIsoCode)
  decimalFormatSymbols.decimalSeparator = deviceLanguageLocale.getDecimalSeparator()
  formatter.decimalFormatSymbols = decimalFormatSymbols

  // Integer division picks the suffix: 2_500 / 1_000 is 2, which is at least 1, so 2.5f prints as
  // "2.5k". Values under 1000, negatives included, print as plain integers.
  return when {
    this / 1_000_000 >= 1 -> formatter.format(this / 1_000_000f) + "m"
    this / 1_000 >= 1 -> formatter.format(this / 1_000f) + "k"
    else -> this.toString()
  }
}
