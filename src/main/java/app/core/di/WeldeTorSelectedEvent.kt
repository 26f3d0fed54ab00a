/*
 * Holds a selected item's list index, rendering time and displayed value.
 */
package app.core.di

import weldetor.DisplayWeldeTor

data class WeldeTorSelectedEvent(
    val indexInList: Int, val renderingTime: Long, val weldeTor: DisplayWeldeTor<*>
)
