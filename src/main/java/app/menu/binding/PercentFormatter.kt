package app.menu.binding

object PercentFormatter {
    // Strips trailing zeros and then a trailing decimal point from a decimal number
    fun formatPercent(percent: String): String {
        var result = percent
        if(result.indexOf(".") >= 0) {
            // Trailing zeros are removed before the dot, so "3.00" becomes "3." and then "3".
            result = Regex("0*$").replace(result, "")
            result = Regex("\\.$").replace(result, "")
        }
        return result
    }
}
