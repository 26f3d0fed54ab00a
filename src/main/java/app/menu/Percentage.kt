/*
 * Holds a percent value together with a minimum and a maximum amount, read through Gson, and each
 * defaults to zero.
 */
package app.menu

import com.google.gson.annotations.SerializedName

class Percentage {
    @SerializedName("MinAmount")
    var minAmount: Int = 0

    @SerializedName("MaxAmount")
    var maxAmount: Int = 0

    @SerializedName("Percent")
    var percent: Double = 0.toDouble()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Percentage) return false

        if (minAmount != other.minAmount) return false
        if (maxAmount != other.maxAmount) return false
        // percent is compared with compareTo so that equal objects also produce equal Double hash
        // codes, including when the value is NaN or -0.0.
        if (percent.compareTo(other.percent) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = minAmount
        result = 31 * result + maxAmount
        result = 31 * result + percent.hashCode()
        return result
    }

    override fun toString(): String {
        return "Percentage(minAmount=$minAmount, maxAmount=$maxAmount, percent=$percent)"
    }
}
