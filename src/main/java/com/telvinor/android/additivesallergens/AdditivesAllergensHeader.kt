/*
 * Defines the fixed section headers; each header resolves its caption from TextProvider using its
 * page, section and key triple.
 */
package com.telvinor.android.additivesallergens

import com.telvinor.android.common.TextProvider

internal enum class AdditivesAllergensHeader(
    private val textPage: String,
    private val textSection: String,
    private val textString: String
) : AdditivesAllergensTextRow {
    ADDITIVES("menu", "info", "aa_additives"),
    ALLERGENS("menu", "info", "aa_allergens"),
    NUTRITION_FACTS("menu", "info", "nutrition_title");

    /**
     * The caption is looked up on every read, not stored.
     */
    override val text: String
        get() = TextProvider[textPage, textSection, textString]
}
