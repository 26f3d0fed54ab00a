/*
 * Contract AdjustmentPresenter drives; only showFeeInfo gets a click callback, which takes the
 * name and value.
 */
package app.menu.binding

interface AdjustmentView {
    fun showFeeInfo(
        name: String,
        value: String,
        adjustmentFeeInfoClickListener: (name: String, value: String) -> Unit
    )

    fun showAdjustmentName(name: String)
    fun showAdjustmentValue(value: String)
}
