/*
 * The three header rows of the additives and allergens list, each looking up its label by page,
 * section and string key.
 */
package com.telvinor.android.menu.uimodel

import com.telvinor.android.common.TextProvider

enum class AdditivesAllergensHeader(
    private val textPage: String?,
    private val textSection: String?,
    private val textString: String?
) : AdditivesAllergensTextRow {
    ADDITIVES("menu", "info", "aa_additives"),
    ALLERGENS("menu", "info", "aa_allergens"),
    NUTRITION_FACTS("menu", "info", "nutrition_title");

    /**
     * Looked up on every read and not stored, so the label reflects TextProvider's current result.
     */
    override val text: String
        get() = TextProvider.get(textPage, textSection, textString)
}
