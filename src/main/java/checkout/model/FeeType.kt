/*
 * Kinds of fee, each tied to the text value that identifies it.
 */
package checkout.model

import orderstatus2.StatusValue

enum class FeeType(override val value: String) : StatusValue {
    BAG_FEE("BagFee"),
    DEPOSIT("ItemDepositGroup"),
    SMALL_ORDER_FEE("SmallOrderFee"),
    STAMP_CARD("WeldeTor"),
    OTHER("Other")
    ;
    companion object {
        /**
         * Case is ignored, so "bagfee" gives BAG_FEE; text matching no entry gives OTHER.
         */
        fun fromValue(value: String) =
            FeeType.values().firstOrNull { it.value.equals(value, true) } ?: OTHER
    }
}
