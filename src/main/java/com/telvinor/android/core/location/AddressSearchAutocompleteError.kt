package com.telvinor.android.core.location

import com.telvinor.android.repositories.googleplaces.model.AutocompleteResult
import com.telvinor.android.repositories.service.RequestError
import com.telvinor.android.repositories.service.RequestResponse

/**
 * Post an autocomplete request error from a failed [result] to the shared error LiveData.
 */
internal suspend fun AddressSearchViewModel.postAutocompleteError(result: RequestResponse<AutocompleteResult>) {
    // A response with no requestError posts nothing, so a caller can pass every result without
    // checking it first.
    result.requestError?.let { requestError.postValue(it) }
}
