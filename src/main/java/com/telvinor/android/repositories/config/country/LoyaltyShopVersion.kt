/*
 * Lists the loyalty shop versions, with NO_LOYALTY_SHOP meaning there is none.
 */
package com.telvinor.android.repositories.config.country

enum class LoyaltyShopVersion {
    NO_LOYALTY_SHOP,
    VERSION_1,
    VERSION_2
}
