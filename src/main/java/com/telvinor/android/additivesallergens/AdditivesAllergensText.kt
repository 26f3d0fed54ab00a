/*
 * Plain text row, rendered through toListItem and compared by text.
 */
package com.telvinor.android.additivesallergens

internal open class AdditivesAllergensText(override val text: String) : AdditivesAllergensTextRow
