/*
 * Implements BrandedCrossSell and ButtonSize with a fixed identifier. buildQuery returns an
 * AllergenItemView whose lambda hands its argument to the EventFilter.
 */
package identity

import app.analytics.model.AllergenItemView
import app.analytics.model.BrandedCrossSell
import app.analytics.model.ButtonSize
import app.carousel.rules.EventFilter

class IdentifiedProvider(
    override val identifier: String,
    private val globalContext: EventFilter
) : BrandedCrossSell, ButtonSize {
    override fun buildQuery() = AllergenItemView {
        globalContext.filter(it)
    }
}
