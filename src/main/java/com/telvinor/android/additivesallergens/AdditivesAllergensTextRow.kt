/*
 * Rows that carry text, which diffUtil compares by that text.
 */
package com.telvinor.android.additivesallergens

internal sealed interface AdditivesAllergensTextRow : AdditivesAllergensRow {
    val text: String
}
