/*
 * Copies a free-item header's title and subtitle onto a TitleSubtitleView, setting the title
 * first.
 */
package app.menu.itemselector

import app.basket.MenuListItem
import javax.inject.Inject

class TitleSubtitleBinder @Inject constructor() {
    fun bind(data: MenuListItem.FreeItemHeader, view: TitleSubtitleView) {
        view.setTitle(data.title)
        view.setSubtitle(data.subtitle)
    }
}
