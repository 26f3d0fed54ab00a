/*
 * Additives and allergens warning row whose body text is fetched on every read, with the phone
 * number inserted.
 */
package com.telvinor.android.additivesallergens

import com.telvinor.android.common.TextProvider

data class AdditivesAllergensWarningRow(
    private val phoneNumber: String
) : AdditivesAllergensTextRow {

    val readMoreText = TextProvider.get("menu", "menu", "category_description_read_more")
    val readLessText = TextProvider.get("menu", "menu", "read_less")

    override val text: String get() {
        // Does a case-sensitive literal replace of "$phoneNumber". For example, "Call
        // $phoneNumber" with "0123" becomes "Call 0123".
        return TextProvider.get("menu", "info", "ch_aa_body")
            .replace("\$phoneNumber", phoneNumber, ignoreCase = false)
    }
}
