/*
 * Renders one basket adjustment: the value always, and the name either as clickable fee info or as
 * a plain label.
 */
package app.menu.binding

class AdjustmentPresenter {

    fun showAdjustment(adjustment: BasketTotalsView.AdjustmentLine, view: AdjustmentView) {
        view.showAdjustmentValue(adjustment.value)
        if (adjustment.hasMoreInfo) {
            view.showFeeInfo(adjustment.name, adjustment.value, adjustment.clickListener)
        } else {
            view.showAdjustmentName(adjustment.name)
        }
    }
}
