/*
 * Default event handler for OrderPickerBottomSheetLayout that drops every picker event it
 * receives.
 */
package app.orders.compose

internal object IgnoreSelectionCallback : (OrderPickerEvent) -> Unit {
    override fun invoke(event: OrderPickerEvent) {}
}
