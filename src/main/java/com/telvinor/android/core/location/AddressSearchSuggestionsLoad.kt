package com.telvinor.android.core.location

import kotlinx.coroutines.withContext

/**
 * Fetch autocomplete suggestions for [query] and publish them to
 * [autocompleteNominatims] on the Main dispatcher.
 *
 * No-op if the underlying fetch returned null.
 */
internal suspend fun AddressSearchViewModel.loadSuggestions(query: String) {
    // A null result returns before switching dispatchers, so observers keep the previous
    // suggestions rather than receiving an empty list.
    val suggestions = getAutocompleteSuggestions(query) ?: return

    withContext(dispatchers.main) {
        autocompleteNominatims.postValue(suggestions)
    }
}
