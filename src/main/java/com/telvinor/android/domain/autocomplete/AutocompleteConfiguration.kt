package com.telvinor.android.domain.autocomplete

/**
 * A country's address autocomplete services (Google, and the takeaway's own Nominatim service)
 * and which of them the country prefers.
 */
data class AutocompleteConfiguration(
    val googleAutocomplete: Setting?,
    val nominatimAutocomplete: Setting?,
    val preferredService: Setting.Type
) {
    /** The setting of the preferred service; null when the country has none for it. */
    val preferredSetting: Setting?
        get() = when (preferredService) {
            Setting.Type.GOOGLE -> googleAutocomplete
            Setting.Type.TAKEAWAY -> nominatimAutocomplete
        }

    data class Setting(
        val type: Type,
        val key: String?,
        val url: String?,
        val isPoweredBy: Boolean
    ) {
        enum class Type { GOOGLE, TAKEAWAY }
    }
}
