/*
 * Row saying the restaurant verified the allergens; its text comes from TextProvider on every
 * read.
 */
package com.telvinor.android.menu.uimodel

import com.telvinor.android.common.TextProvider

class AllergensVerifiedByText : AdditivesAllergensTextRow {
    override val text: String
        get() = TextProvider.get("menu", "info", "allergens_verified_by_restaurant")
}
