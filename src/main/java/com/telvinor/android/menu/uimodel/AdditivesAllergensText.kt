/*
 * Row with fixed text; open so subclasses can compute text at construction.
 */
package com.telvinor.android.menu.uimodel

open class AdditivesAllergensText(override val text: String) : AdditivesAllergensTextRow
