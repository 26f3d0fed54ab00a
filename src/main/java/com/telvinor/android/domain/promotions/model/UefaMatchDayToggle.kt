/*
 * Holds pairs of language and text, defaulting to an empty list.
 */
package com.telvinor.android.domain.promotions.model

data class UefaMatchDayToggle(
    val values: List<Text> = emptyList()
) {
    data class Text(
        val language: String,
        val text: String
    )
}
