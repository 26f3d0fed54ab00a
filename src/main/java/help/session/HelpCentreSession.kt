package help.session

/** The help centre's state for this run of the app: whether the user has picked an order to get help with. */
object HelpCentreSession {
    var orderSelected = false
        private set

    fun setOrderSelected(selected: Boolean) {
        orderSelected = selected
    }
}
