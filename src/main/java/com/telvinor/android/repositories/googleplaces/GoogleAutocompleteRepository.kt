package com.telvinor.android.repositories.googleplaces

import com.telvinor.android.repositories.googleplaces.model.AutocompleteParams
import com.telvinor.android.repositories.googleplaces.model.AutocompleteResult
import com.telvinor.android.repositories.service.RequestResponse

/** Google Places address suggestions for what the user typed. */
interface GoogleAutocompleteRepository {
    suspend fun get(args: AutocompleteParams): RequestResponse<AutocompleteResult>
}
