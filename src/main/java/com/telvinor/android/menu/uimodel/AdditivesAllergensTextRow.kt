/*
 * Row kind that exposes display text; headers and text rows implement it.
 */
package com.telvinor.android.menu.uimodel

interface AdditivesAllergensTextRow : AdditivesAllergensRow {
    val text: String
}
