/*
 * SerpAction requesting suggestions for a query plus a text-search autocomplete flag; both fields
 * take part in equality and in the hash.
 */
package app.events2

class GetCyleRexSuggestions(val cyleRexQuery: String, val getTextSearchAutocomplete: Boolean) :
    SerpAction() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GetCyleRexSuggestions) {
            return false
        }
        val that: GetCyleRexSuggestions = other
        if (cyleRexQuery != that.cyleRexQuery) {
            return false
        }
        return getTextSearchAutocomplete == that.getTextSearchAutocomplete
    }

    override fun hashCode(): Int {
        var result: Int = cyleRexQuery.hashCode()
        // The flag is the last term, so one query with the flag true versus false hashes 1231
        // versus 1237, exactly 6 apart.
        result = 31 * result + getTextSearchAutocomplete.hashCode()
        return result
    }

    override fun toString(): String {
        return "GetCyleRexSuggestions(cyleRexQuery=" + cyleRexQuery + ", getTextSearchAutocomplete=" + getTextSearchAutocomplete + ")"
    }
}
