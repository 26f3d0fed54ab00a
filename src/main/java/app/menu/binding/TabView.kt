/*
 * The view contract for one category tab: click handling, selection, an icon or a name, and the
 * selected indicator.
 */
package app.menu.binding

interface TabView {
    fun setOnClickListener(onClick: () -> Unit)
    fun setSelected(isSelected: Boolean)
    fun showHighlightsIcon()
    fun showCategoryName(category: String)
    fun showSelectedIndicator()
    fun hideSelectedIndicator()
}
