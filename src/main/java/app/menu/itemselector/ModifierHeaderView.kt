/*
 * Display contract driven by ModifierHeaderBinder. The title, auto-selected badge, signed price,
 * subtitle, requirement prompts and product info each have their own show or hide calls. The
 * isError flags carry the header's showErrorPrompt state.
 */
package app.menu.itemselector

interface ModifierHeaderView {

    fun setHeaderTitle(name: String)

    fun showAutoSelected()

    fun hideAutoSelected()

    fun showPositivePrice(price: String)

    fun showNegativePrice(price: String)

    fun hideSubtitle()

    fun showSubtitle(surtitle: String)

    fun showSelectionHint()

    fun hidePrice()

    fun hidePriceDetails()

    fun showPriceDetails()

    fun hideHeaderDetails()

    fun showRequiredError(isError: Boolean)

    fun showRemainingCount(isError: Boolean, selectionsRemainingCount: Int)

    fun showRemainingCountHint(isError: Boolean, selectionsRemainingCount: Int)

    fun showInitialProductInfo(initialProductInfo: String)

    fun hideInitialProductInfo()

    fun showNoSelectionRequired()
}
