package app.intl.model

/**
 * A saved UK address: no id and no structured details.
 */
data class UkAddress(
    val name: String,
    val line1: String?,
    val line2: String?,
    val line3: String?,
    val postcode: String?,
    val city: String?,
    val isDefault: Boolean?,
)
