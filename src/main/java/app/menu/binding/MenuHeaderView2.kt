/*
 * The header view contract used by MenuHeaderPresenter, extending RatingsView, with show and hide
 * pairs for collection info and the added fee.
 */
package app.menu.binding

interface MenuHeaderView2 : RatingsView {
    fun hideCollectionInfo()
    fun showAddedFee()
    fun showCollectionInfo()
    fun setAddedFeeClickListener(clickListener: () -> Unit)
    fun hideAddedFee()
    /**
     * MenuHeaderPresenter passes the Success value from the calorie message resolver here.
     */
    fun showCalorieMessage(messageStringId: Int)


    fun showAllergenInfo(
        phoneNumber: String,
        allergenUrl: String,
        clickListener: (phoneNumber: String, allergenUrl: String) -> Unit,
    )
}
