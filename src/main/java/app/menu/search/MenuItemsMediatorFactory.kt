/*
 * Provides two ways to build a SearchItemsMediator. The simple one wraps only the display mapper
 * in a MenuSearchStateFactory, while the multilingual one also passes a repository and a toggle to
 * a RemoteDisplaySearchItemsMediator.
 */
package app.menu.search

import app.menu.display.MenuRennoRio
import app.menu.flags.MenuSearchMultilingualToggle
import app.menu.repository.MenuSearchRepository

object MenuItemsMediatorFactory {

    fun createSimple(displayItemsMapper: MenuRennoRio): SearchItemsMediator {
        return MenuSearchStateFactory(displayItemsMapper)
    }

    fun createMultilingual(
        displayItemsMapper: MenuRennoRio,
        repository: MenuSearchRepository,
        menuSearchMultilingualFeature: MenuSearchMultilingualToggle,
    ): SearchItemsMediator {
        // The arguments are passed by name, so reordering the constructor's parameters does not
        // silently swap them.
        return RemoteDisplaySearchItemsMediator(
            displayItemsMapper = displayItemsMapper,
            repository = repository,
            menuSearchMultilingualFeature = menuSearchMultilingualFeature,
        )
    }
}
