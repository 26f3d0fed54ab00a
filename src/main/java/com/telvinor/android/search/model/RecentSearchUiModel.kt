package com.telvinor.android.search.model

/** A recent search as the list shows it: its keyword. */
data class RecentSearchUiModel(val text: String)
