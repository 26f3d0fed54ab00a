package com.telvinor.android.search.presentation

import com.telvinor.android.commonkotlin.paging.PageState
import com.telvinor.android.search.model.SearchResourceState
import com.telvinor.android.search.presentation.models.PositionsUpdate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * If the last page failed to load, scrolling its error row out of view and back retries that page
 * (GUESS: the error row is the list's last item, as the positions' last-item checks suggest).
 */
internal fun initFlowToRetryErrorWhenScrolling(
    resource: StateFlow<SearchResourceState<*, *>>,
    positionsUpdate: Flow<PositionsUpdate>,
    retryPage: MutableSharedFlow<Int>,
    viewModelScope: CoroutineScope,
) {
    viewModelScope.launch {
        var lastItemWasHidden = false
        positionsUpdate.collect { positions ->
            if (positions.lastPositionFullyHidden) {
                lastItemWasHidden = true
            } else if (positions.lastPositionFullyVisible && lastItemWasHidden) {
                lastItemWasHidden = false
                val lastPage = (resource.value as? SearchResourceState.PagesUpdate)?.pages?.list?.lastOrNull()
                if (lastPage is PageState.Error) {
                    retryPage.emit(lastPage.pageNumber)
                }
            }
        }
    }
}
