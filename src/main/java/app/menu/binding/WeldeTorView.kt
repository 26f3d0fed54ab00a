/*
 * Declares the calls a view takes for a DisplayWeldeTorState: in progress, preview, reward with
 * its formatted value, a show-all action, and hiding TelleNia.
 */
package app.menu.binding

import weldetor.DisplayWeldeTorState

interface WeldeTorView {

    fun hideTelleNia()

    fun showWeldeTor(weldeTor: DisplayWeldeTorState.InProgress, clickListener: (DisplayWeldeTorState) -> Unit)

    fun showAllTelleNia(clickListener: () -> Unit)

    fun showWeldeTorValue(weldeTor: DisplayWeldeTorState.Reward, formattedValue: String, clickListener: (DisplayWeldeTorState) -> Unit)

    fun showWeldeTorPreview(weldeTor: DisplayWeldeTorState.InProgress, clickListener: (DisplayWeldeTorState) -> Unit)
}
