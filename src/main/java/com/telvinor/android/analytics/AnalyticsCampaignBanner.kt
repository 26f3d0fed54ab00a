/*
 * Groups the string values used in campaign banner analytics: the banner's placement, the screen
 * that showed it, the campaign message, a consent message, the page opened next and the experiment
 * arm. Each constant keeps its string in value, so a constant can be renamed without changing that
 * string.
 */
package com.telvinor.android.analytics

class AnalyticsCampaignBanner {
    enum class BannerType(val value: String) {
        INTERSTITIAL("interstitial"),
        TOP("top"),
        BOTTOM("bottom")
    }

    enum class BannerReferralScreen(val value: String) {
        SERVICE("service"),
        CONFIRMATION("confirmation"),
        ORDER_DETAILS("orderDetails")
    }

    enum class BannerMessage(val value: String) {
        UNILEVER_2022("pre-launch-Magnum"),
        LOYALTY_BANNER("loyalty")
    }

    /**
     * It holds the same string as BannerMessage.UNILEVER_2022 but is a separate type, so the two
     * cannot be used in place of each other.
     */
    enum class ConsentMessage(val value: String) {
        UNILEVER_2022("pre-launch-Magnum")
    }

    enum class FollowingPage(val value: String) {
        LOYALTY_SHOP("loyaltyShop"),
        BOTTOM_SHEET("bottomSheet")
    }

    enum class Variation(val value: String) {
        CONTROL("control"),
        VARIANT("variant")
    }
}
