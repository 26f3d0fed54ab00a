/*
 * Builds preference rows for one country's flags from the nested map in FlagValues, outer key
 * country name, inner key flag key. createPreferences picks either that country's own map or the
 * default entries the country does not override. It then turns each remaining key into a
 * ListPreference whose title is the upper-cased key and whose value starts at the disabled string.
 */
package featureflags

import android.content.Context
import android.preference.ListPreference
import android.preference.Preference
import android.widget.Toast
import config.CountryCode
import resources.ArrayResources
import resources.StringResources

class FeatureFlagPreferences
constructor(
    private val countryCode: CountryCode,
    private val featureFlags: FlagValues?
) {

    /** Default flags that are not overridden for the current country. */
    private fun mergeDefaultWithCountry(featureFlagsMapAll: Map<String, Map<String, Boolean>>?): Map<String, Boolean> {
        // A null FlagValues or an absent country gives an empty map, so the subtraction below then
        // keeps every default entry.
        val perCountryMap = featureFlagsMapAll?.get(countryCode.name) ?: emptyMap()
        val defaultMap = featureFlagsMapAll?.get("default") ?: emptyMap()
        // Map minus a key set drops those keys. For example, default {a=true, b=false} and country
        // {b=true} give {a=true}.
        return defaultMap - perCountryMap.keys
    }

    // Runs on every DEFAULT build, so each call shows a fresh long toast with the country code's
    // name inserted.
    private fun showDefaultExplanation(context: Context) {
        Toast.makeText(
            context,
            context.getString(StringResources.default_explanation, countryCode.name),
            Toast.LENGTH_LONG
        ).show()
    }

    enum class PreferenceFilter {
        PER_COUNTRY, DEFAULT
    }

    /**
     * Build the list of feature flag preference header for this country.
     *
     * @param context Activity context to show a default explanation.
     */
    fun createPreferences(context: Context, filter: PreferenceFilter): List<Preference> {
        val featureFlagsMapAll = featureFlags?.countryFeatureFlags
        val featureFlagsMap = when (filter) {
            PreferenceFilter.DEFAULT -> {
                showDefaultExplanation(context)
                mergeDefaultWithCountry(
                    featureFlagsMapAll
                )
            }
            PreferenceFilter.PER_COUNTRY -> {
                featureFlagsMapAll?.get(countryCode.name) ?: emptyMap()
            }
        }

        return featureFlagsMap
            .map { entry ->
                ListPreference(context)
                    .apply {
                        this.key = entry.key
                        this.title = entry.key.uppercase()
                        this.setEntries(ArrayResources.flag_entries)
                        this.setEntryValues(ArrayResources.flag_entry_values)
                        // The starting value is the disabled string, not the Boolean from the map.
                        // Only the map's keys are used here, never its values.
                        value = context.getString(StringResources.disabled_value)
                        // The "%s" summary makes ListPreference show the currently selected entry
                        // in its summary.
                        summary = "%s"
                    }
            }
    }
}
