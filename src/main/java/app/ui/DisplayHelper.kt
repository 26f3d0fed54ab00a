/*
 * Writes the display's real size into the Point the caller passes in and returns nothing.
 */
package app.ui

import android.graphics.Point
import android.view.Display

object DisplayHelper {

    fun getRealSize(display: Display, point: Point) {
        return display.getRealSize(point)
    }
}
