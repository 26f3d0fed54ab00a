/*
 * Screens named in analytics: dish search, assistant, stamp cards overview.
 */
package com.telvinor.android.domain.analytics.model

enum class ScreenEnum {
    DISH_SEARCH,
    ASSISTANT,
    STAMP_CARDS_OVERVIEW
}
