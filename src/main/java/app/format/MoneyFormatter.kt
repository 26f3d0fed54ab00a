/*
 * Interface that callers depend on for money text; CurrencyFormatter implements it for one
 * country's locale.
 */
package app.format

interface MoneyFormatter {
    fun format2(value: Double, withSymbol: Boolean): String
    fun formatTruncated(value: Double, withSymbol: Boolean, withTruncation: Boolean): String
    fun currencySymbol(): String
    fun formatPlain(value: Double): String
}
