/*
 * Gson-mapped autocomplete response holding a nullable predictions list and a status that must be
 * set before it is read.
 */
package com.telvinor.android.repositories.googleplaces.model

import com.google.gson.annotations.SerializedName
import com.telvinor.android.repositories.enums.GooglePlaceStatus

class AutocompleteResult {

    @SerializedName("predictions")
    var predictions: List<AutocompleteSuggestion>? = null

    lateinit var status: GooglePlaceStatus
}
