package app.menu.itemselector

import app.basket.MenuListItem

/**
 * Copies a free-item header's title and subtitle onto a view.
 */
class TitleSubtitleBinder {
    fun bind(data: MenuListItem.FreeItemHeader, view: TitleSubtitleView) {
        view.setTitle(data.title)
        view.setSubtitle(data.subtitle)
    }
}
