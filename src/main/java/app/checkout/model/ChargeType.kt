/*
 * Names the charge kinds that a RefundDetails amount can refer to.
 */
package app.checkout.model

enum class ChargeType {
   SERVICE_CHARGE,
   UNKNOWN
}
