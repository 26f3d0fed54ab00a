/*
 * Models one autocomplete prediction with its description, matched ranges, formatting and terms.
 * getQuery picks the search text: the title built from the terms when there are three or more,
 * otherwise the description.
 */
package com.telvinor.android.repositories.googleplaces.model

class PlacePrediction {
    var description = ""
    var matched_substrings: ArrayList<MatchedSubString> = arrayListOf()
    var reference = ""
    var structured_formatting: StructuredFormatting = StructuredFormatting()
    var terms: ArrayList<Term> = arrayListOf()
    var types: ArrayList<String> = arrayListOf()

    inner class MatchedSubString {
        var length = -1
        var offset = -1
    }

    inner class StructuredFormatting {
        var main_text = ""
        var main_text_matched_substrings: ArrayList<MatchedSubString> = arrayListOf()
        var secondary_text = ""
    }

    inner class Term {
        var offset = -1
        var value = ""
    }

    // Joins all terms except the last one; empty when there are two terms or fewer
    fun getTitle(): String {
        if (terms.size == 0) return ""
        var result = ""
        if (terms.size > 2) {
            for ((i, term) in terms.withIndex()) {
                result += term.value
                // With terms A, B and C this appends "A, ", then "B", and stops at index 1, giving
                // "A, B".
                if (i >= terms.size - 2) break
                result += ", "
            }
        }
        return result
    }

    fun getQuery(): String {
        // Falls back to description when there are one or two terms, because the title is then
        // empty.
        return if (getTitle().isNotEmpty()) {
            getTitle()
        } else description
    }
}
