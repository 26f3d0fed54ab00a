/*
 * Holds the string values for support-link analytics: the screen where the link was tapped and the
 * support channel it opened.
 */
package com.telvinor.android.analytics

class AnalyticsClickedSupportLink {
    enum class ReferralScreen(val value: String) {
        TIPPING_INFO("tippinginfo"),
        SIDE_PANEL("sidepanel"),
        ORDER_DETAIL("orderdetail"),
        CONFIRMATION("confirmation")
    }

    enum class SupportType(val value: String) {
        EMAIL("email"),
        CHAT("chat"),
        ASSISTANT("assistant")
    }
}
