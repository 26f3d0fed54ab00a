package app.format

import config.toLocale
import config.AddressFormatProvider
import config.CountryCode
import java.text.NumberFormat

class CurrencyFormatter(
    private val countryCode: CountryCode
) : MoneyFormatter {
    /**
     * True only when the value is not a whole number, so 12.0 gives false and 12.5 gives true.
     */
    private fun hasFractionalPart(value: Double): Boolean = value != Math.rint(value)

    fun formatCurrency(value: Double, withSymbol: Boolean = true, withTruncation: Boolean = false): String {
        val locale = countryCode.toLocale()
        val format = if (withSymbol) NumberFormat.getCurrencyInstance(locale) else NumberFormat.getInstance(locale)
        // With truncation, a whole amount shows no decimals (12 rather than 12.00); any other
        // value always shows exactly two.
        format.maximumFractionDigits = if (withTruncation && !hasFractionalPart(value)) 0 else 2
        // The minimum must match the maximum, or whole amounts would still be padded to two
        // decimals.
        format.minimumFractionDigits = if (withTruncation && !hasFractionalPart(value)) 0 else 2
        return format.format(value)
    }

    override fun format2(value: Double, withSymbol: Boolean): String = formatCurrency(value, withSymbol, false)

    override fun formatTruncated(value: Double, withSymbol: Boolean, withTruncation: Boolean): String = formatCurrency(value, withSymbol, withTruncation)

    override fun currencySymbol(): String {
        val locale = countryCode.toLocale()
        val format = NumberFormat.getCurrencyInstance(locale)
        // Letters are removed from the symbol, so a mixed symbol keeps only its non-letter
        // characters; if no currency is set, an empty string is returned.
        return format.currency?.symbol?.replace("[a-zA-Z]+".toRegex(), "") ?: ""
    }

    /**
     * The symbol is included because it is the default of formatCurrency.
     */
    override fun formatPlain(value: Double): String = formatCurrency(value=value, withTruncation=false)
}
