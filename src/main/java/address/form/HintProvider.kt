/*
 * Bundle of per-field hint strings; no field has a default, so all must be given.
 */
package address.form

data class HintProvider(
    val line1: String,
    val line2: String,
    val line3: String,
    val line4: String,
    val city: String,
    val postCode: String,
    val entrance: String,
    val door: String,
    val floor: String,
    val companyName: String,
)
