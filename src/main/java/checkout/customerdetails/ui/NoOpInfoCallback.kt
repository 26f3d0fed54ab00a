/*
 * Default info-click callback for Tipping; it ignores the section.
 */
package checkout.customerdetails.ui

import app.checkout.model2.EditSection

internal object NoOpInfoCallback : (EditSection) -> Unit {
    override fun invoke(it: EditSection) {
    }
}
