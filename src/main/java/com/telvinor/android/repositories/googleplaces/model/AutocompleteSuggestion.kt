/*
 * Gson-mapped autocomplete prediction holding its terms, matched ranges and structured text; title
 * joins the non-null term values, and query falls back to the description when title is blank.
 */
package com.telvinor.android.repositories.googleplaces.model

import com.google.gson.annotations.SerializedName

class AutocompleteSuggestion {

    var description: String? = null
    var reference: String? = null
    var terms: List<Term>? = null
    var types: List<String>? = null

    /**
     * Starts as an empty list rather than null, unlike the other list fields.
     */
    @SerializedName("matched_substrings")
    var matchedSubstrings: ArrayList<MatchedSubString> = arrayListOf()

    @SerializedName("structured_formatting")
    var structuredFormatting: StructuredFormatting = StructuredFormatting()

    inner class Term {
        var value: String? = null
        // Stays -1 unless the payload sets it.
        var offset = -1
    }

    inner class MatchedSubString {
        /**
         * Like offset, stays -1 unless the payload sets it.
         */
        var offset = -1
        var length = -1
    }

    inner class StructuredFormatting {

        @SerializedName("main_text")
        var mainText: String? = null

        @SerializedName("main_text_matched_substrings")
        var mainTextMatchedSubstrings: List<MatchedSubString>? = null

        @SerializedName("secondary_text")
        var secondaryText: String? = null
    }

    /**
     * The title, or the description when the title is blank
     */
    val query: String
        get() = title.ifBlank { description ?: "" }

    /**
     * E.g. ["Ul. Pułaskiego", "Gliwice"] -> "Ul. Pułaskiego, Gliwice"
     */
    val title: String
        get() = terms?.mapNotNull { it.value }?.joinToString(", ") ?: ""
}
