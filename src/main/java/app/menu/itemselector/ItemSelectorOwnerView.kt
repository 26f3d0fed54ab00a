/*
 * Receives stepper and free-item selection events from ItemSelectorButtonBinder.
 */
package app.menu.itemselector

interface ItemSelectorOwnerView {

    fun onStepperFeatureDisabled()
    fun onStepperLimitReached()
    fun onStepperUnavailable()
    fun onSelectedFreeItem()
    fun onUnselected()
    fun refreshStepper()
}
