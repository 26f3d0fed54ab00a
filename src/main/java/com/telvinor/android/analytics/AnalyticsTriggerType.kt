/*
 * Trigger kinds, each paired with the string value it carries in analytics.
 */
package com.telvinor.android.analytics

enum class AnalyticsTriggerType(val type: String) {
    CTA_BUTTON("cta button"),
    STEPPER("stepper"),
    MENU_SEARCH("menuSearch"),
    MENU("menu"),
    BASKET("basket")
}
