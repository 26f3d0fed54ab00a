/*
 * Binds one category tab: selection state, click handler, an icon or a name, and the selected
 * indicator. A tab counts as selected when its position equals selectedCategoryPosition.
 */
package app.menu.binding

import javax.inject.Inject

class CategoryTabPresenter @Inject constructor() {
    fun bindTab(
        categoryId: String,
        category: String,
        selectedCategoryPosition: Int,
        position: Int,
        view: TabView,
        onClick: () -> Unit
    ) {
        val selected = selectedCategoryPosition == position
        view.setSelected(selected)
        view.setOnClickListener(onClick)

        // Only the exact id "highlights" gets the icon, and then the category name is not set.
        if (categoryId == "highlights") {
            view.showHighlightsIcon()
        } else {
            view.showCategoryName(category)
        }

        if (selected) {
            view.showSelectedIndicator()
        } else {
            view.hideSelectedIndicator()
        }
    }
}
