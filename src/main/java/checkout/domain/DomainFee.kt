/*
 * Holds a fee amount, its calculation label and a currency that may be null.
 */
package checkout.domain

data class DomainFee(val value: Double, val calculation: String, val currency: String?)
