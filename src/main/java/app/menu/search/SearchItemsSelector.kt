/*
 * Chooses between two injected SearchItemsMediator bindings, told apart by their @Named
 * qualifiers, based on the remote item search toggle.
 */
package app.menu.search

import app.menu.flags.MenuRemoteItemSearchToggle
import javax.inject.Inject
import javax.inject.Named

class SearchItemsSelector @Inject constructor(
    @Named("remoteDisplaySearchItemsMediator") private val remoteDisplaySearchItemsMediator: SearchItemsMediator,
    @Named("localDisplaySearchItemsMediator") private val localDisplaySearchItemsMediator: SearchItemsMediator,
    private val menuRemoteItemSearchFeature: MenuRemoteItemSearchToggle,
) {

    /**
     * The toggle is read on every call, so two calls can return different mediators if the flag
     * changes between them.
     */
    fun select(): SearchItemsMediator {
        return if (menuRemoteItemSearchFeature.isEnabled()) remoteDisplaySearchItemsMediator else localDisplaySearchItemsMediator
    }
}
