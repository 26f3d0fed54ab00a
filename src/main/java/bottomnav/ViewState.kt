/*
 * A single Content state holding the bottom navigation items and a loading flag.
 */
package bottomnav

internal sealed class ViewState {
    data class Content(
        val items: List<BottomNavItem>,
        val isLoading: Boolean,
    ) : ViewState()
}
