/*
 * Builds an ItemSelectorViewModel for a saved-state view model creator: the constructor holds ten
 * collaborators, and each create call pairs them with the SavedStateHandle it receives. Every call
 * shares the same collaborator instances, while the handle is supplied per call.
 */
package app.menu.viewmodel

import androidx.lifecycle.SavedStateHandle
import app.analytics2.AnalyticsListener
import app.grocery.viewmodel.FreeItemSelectorTitleMapper
import app.menu.display.DisplayItemQualifiedResolver
import app.menu.display.DisplayItemSelectorButtonMapper
import app.menu.display.ItemSelectorMapper
import app.menu.freeitem.FreeItemVariationFilter
import app.menu.mapper.DisplayItemMapper
import app.menu.mapper.DisplayItemSelectorMapper
import app.viewmodel.SavedStateViewModelCreator
import basket2.SensitiveInformationConsentDelegate

/**
 * The collaborators are stored only to be forwarded, and several field names differ from their
 * types, so wire them by type rather than by name.
 */
class FreeItemSelectorViewModelFactory constructor(
    private val displayItemSelectorMapper: ItemSelectorMapper,
    private val displayItemSelectorItemStateHandler: ItemSelectionUpdater,
    private val basketChangesMapper: DisplayItemMapper,
    private val displayItemSelectorButtonMapper: DisplayItemSelectorButtonMapper,
    private val displayItemQualifiedResolver: DisplayItemQualifiedResolver,
    private val eventLogger: AnalyticsListener,
    private val freeItemSelectorTitleMediator: FreeItemSelectorTitleMapper,
    private val getSelectedFreeItems: FreeItemVariationFilter,
    private val itemInfoMapper: DisplayItemSelectorMapper,
    private val sensitiveInformationConsentDelegate: SensitiveInformationConsentDelegate,
) : SavedStateViewModelCreator<ItemSelectorViewModel> {
    /**
     * Arguments are passed by position with the handle first, so any reordering must match
     * ItemSelectorViewModel's parameter order exactly.
     */
    override fun create(savedStateHandle: SavedStateHandle) = ItemSelectorViewModel(
        savedStateHandle,
        displayItemSelectorMapper,
        displayItemSelectorItemStateHandler,
        basketChangesMapper,
        displayItemSelectorButtonMapper,
        displayItemQualifiedResolver,
        eventLogger,
        freeItemSelectorTitleMediator,
        getSelectedFreeItems,
        itemInfoMapper,
        sensitiveInformationConsentDelegate,
    )
}
