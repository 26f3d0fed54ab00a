package com.telvinor.android.search.mapper

import com.telvinor.android.domain.search.models.Status
import com.telvinor.android.search.model.SearchItemStatus
import javax.inject.Inject

class SearchItemStatusUiMapper @Inject constructor() {
    fun mapToUi(status: Status): SearchItemStatus = when (status) {
        Status.Opened -> SearchItemStatus.OPEN
        is Status.PreOrder -> SearchItemStatus.PRE_ORDER
        Status.Closed -> SearchItemStatus.CLOSED
    }
}
