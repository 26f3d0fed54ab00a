package com.telvinor.android.additivesallergens

import com.telvinor.android.common.TextProvider

/**
 * Row shown after the allergens list if verified by restaurant.
 */
class AllergensVerifiedByText : AdditivesAllergensTextRow {
    /**
     * Read through TextProvider on every access, not cached, so the current translation is always
     * used.
     */
    override val text: String
        get() = TextProvider.get(
            pageName = "menu",
            sectionName = "info",
            stringName = "allergens_verified_by_restaurant"
        )
}
