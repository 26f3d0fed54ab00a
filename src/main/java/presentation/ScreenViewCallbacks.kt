/*
 * Two parameterless hooks, onConfirm and onCancel, which serve as the callback type of ScreenView.
 */
package presentation

interface ScreenViewCallbacks {

    fun onConfirm()
    fun onCancel()
}
