/*
 * Two failure categories, Generic and Specific, that tag a failed balance load.
 */
package app.vouchers

sealed class RedemptionTarget {
    object Generic : RedemptionTarget()
    object Specific : RedemptionTarget()
}
