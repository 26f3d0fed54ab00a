package com.telvinor.android.repositories.enums

/**
 * The legal pages of a country; type is the number the web service's legal URLs are keyed by (and
 * the value LegalInfoActivity is started with).
 */
enum class LegalInfoType(val type: Int) {
    DISCLAIMER(1),
    PRIVACY(2),
    COLOFON(3),
    FAQ(4),
    LOYALTY_SHOP_TERMS_AND_CONDITIONS(5),
    TAKEAWAY_PAY_COMMERCIAL(6),
    GIFT_CARD(7),
    COURIER(8);

    companion object {
        /** An unknown number is the terms of use (DISCLAIMER). */
        @JvmStatic
        fun fromInt(type: Int): LegalInfoType = values().firstOrNull { it.type == type } ?: DISCLAIMER
    }
}
