package com.telvinor.android.search.model

/** Whether a restaurant or dish of the search results can be ordered now, only for later, or not at all. */
enum class SearchItemStatus { OPEN, PRE_ORDER, CLOSED }
