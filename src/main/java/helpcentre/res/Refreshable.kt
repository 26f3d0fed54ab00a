package helpcentre.res

/** A help centre screen's model that can reload its content and be told when its screen is shown. */
interface Refreshable {
    fun refresh()
    fun onScreenShown()
}
