/*
 * Holds JSON translation assets for the app's language and a separate country language, and looks
 * up strings by page, section and string name. `setContext` has to run before any loading, because
 * asset reads go through the `lateinit` `applicationContext`. Each setter reads one JSON asset per
 * folder in `translationFilePaths` and swaps in the whole list only if every file loaded. `get`,
 * `getForCountry` and the payment method lookups scan their list in order, and the first hit wins.
 * A miss is logged and returns `NOT_FOUND`.
 */
package com.telvinor.android.common

import android.content.Context

import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.domain.config.model.Language

import java.io.IOException
import java.nio.charset.Charset
import java.util.Locale

import org.json.JSONException
import org.json.JSONObject

object TextProvider {

    /* CONSTANTS */
    private const val TRANSLATION_FILE_EXTENSION = "json"
    /**
     * Returned on any miss. The deprecated `get` with a fallback also uses it to spot a miss, so a
     * stored translation that is exactly this text counts as missing.
     */
    private const val NOT_FOUND = "..."

    /**
     * Each folder yields one `JSONObject`, and list order sets lookup priority.
     */
    private val translationFilePaths = listOf("languages")
    private val renvaLioCountriesFilePath = "countries"
    private val renvaLioCountriesFileName = "renvalio_countries"

    /**
     * Only `setContext` assigns this, and it must do so before the first load.
     */
    private lateinit var applicationContext: Context
    /**
     * Empty until `setUserLanguage` succeeds, so until then `get` logs and returns `NOT_FOUND` for
     * every key.
     */
    private var userTranslations = emptyList<JSONObject>()
    private var countryTranslations = emptyList<JSONObject>()

    /**
     * Only built as a payload for `TakeawayLog.log`, never thrown here.
     */
    class TranslationNotFoundException : IllegalArgumentException {
        constructor(message: String) : super(message)
        constructor(page: String, section: String, string: String) : this(
            "Translation not found for page $page, " +
                "section $section, string $string."
        )
    }

    /**
     * Set provider's language
     */
    @JvmStatic
    fun setUserLanguage(language: Language): Boolean {
        // On failure this returns false and leaves the previous translations in place.
        val translations = loadTranslationAssets(language) ?: return false
        userTranslations = translations
        return true
    }

    /**
     * Set provider's country language
     */
    @JvmStatic
    fun setCountryLanguage(language: Language): Boolean {
        val translations = loadTranslationAssets(language) ?: return false
        countryTranslations = translations
        return true
    }

    /**
     * Returns the raw, unparsed JSON text, reading the asset again on every call.
     */
    @JvmStatic
    fun getRenvaLioCountries(): String {
        return loadRenvaLioCountriesAsset()
    }

    /**
     * Set the context used to read assets
     */
    @JvmStatic
    fun setContext(context: Context) {
        applicationContext = context
    }

    /**
     * Get translation string
     */
    @Deprecated("Don't use fallback if translations are done")
    @JvmStatic
    fun get(pageName: String, sectionName: String, stringName: String, fallback: String): String {
        // The fallback replaces only the `NOT_FOUND` marker, so a found string is kept.
        return get(pageName, sectionName, stringName).takeIf { it != NOT_FOUND } ?: fallback
    }

    /**
     * Get translation string
     */
    @JvmStatic
    operator fun get(pageName: String, sectionName: String, stringName: String): String {
        for (source in userTranslations) {
            // A null result skips to the next source, so the first source holding the key wins.
            return getString(pageName, sectionName, stringName, source) ?: continue
        }

        TakeawayLog.log(TranslationNotFoundException(pageName, sectionName, stringName))
        return NOT_FOUND
    }

    /**
     * The triple's parts are the page, section and string, in that order.
     */
    @JvmStatic
    fun get(keys: Triple<String, String, String>) = get(keys.first, keys.second, keys.third)

    @Deprecated(
        message = "Don't use string resources.",
        ReplaceWith("get(pageName: String, sectionName: String, stringName: String)",
            "com.telvinor.android.common.TextProvider.get")
    )
    /**
     * Resolves the three string resource ids into the key names.
     */
    @JvmStatic
    operator fun get(context: Context, page: Int, section: Int, string: Int): String =
        get(context.getString(page), context.getString(section), context.getString(string))

    @JvmStatic
    fun getPaymentMethodTexts(paymentMethodSlug: String): Map<String, String> {
        for (source in userTranslations) {
            val paymentMethods = source.optJSONObject("payment_methods") ?: continue
            val paymentMethod = paymentMethods.optJSONObject(paymentMethodSlug)
            val defaultMethod = paymentMethods.optJSONObject("default")
            // A blank name counts as absent. The specific method's name wins over the default's,
            // and if neither has one, the whole source is skipped.
            val paymentMethodName = paymentMethod?.optString("name")?.takeIf { v -> v.isNotBlank() }
                ?: defaultMethod?.optString("name")?.takeIf { v -> v.isNotBlank() } ?: continue

            val paymentMethodTexts = mutableMapOf<String, String>()
            paymentMethodTexts["name"] = paymentMethodName

            // Only keys defined under `"default"` are output. A specific value wins and is used as
            // is, while a default value gets the name substituted. For example, if the default
            // `"hint"` is "Pay with {paymentMethod}" and the name is "Card", the result is "Pay
            // with Card".
            defaultMethod?.keys()?.forEach { key ->
                val specificValue = paymentMethod?.optString(key)
                    ?.let { value -> if (value.isBlank()) null else value }
                // `optString` gives an empty string for a missing key, which the blank check turns
                // into null.
                val defaultValue = defaultMethod.optString(key)
                    ?.let { value -> if (value.isBlank()) null else value }
                    ?.replace("\$paymentMethodName", paymentMethodName)
                    ?.replace("{paymentMethod}", paymentMethodName)
                (specificValue ?: defaultValue)?.let { value -> paymentMethodTexts[key] = value }
            }

            return paymentMethodTexts
        }
        return emptyMap()
    }

    @JvmStatic
    fun getPaymentMethodText(paymentMethodSlug: String, key: String): String {
        for (source in userTranslations) {
            val paymentMethods = source.optJSONObject("payment_methods") ?: continue
            val paymentMethod = paymentMethods.optJSONObject(paymentMethodSlug)
            // A specific value is returned verbatim, with no placeholder substitution.
            paymentMethod?.optString(key)
                ?.takeIf { value -> value.isNotBlank() }
                ?.let { return it }
            val defaultMethod = paymentMethods.optJSONObject("default")
            // Unlike `getPaymentMethodTexts`, this prefers `"name_in_sentence"` for the
            // substituted name.
            val paymentMethodName = paymentMethod?.optString("name_in_sentence")
                ?.takeIf { v -> v.isNotBlank() }
                ?: paymentMethod?.optString("name")
                    ?.takeIf { v -> v.isNotBlank() }
                ?: defaultMethod?.optString("name")
                    ?.takeIf { v -> v.isNotBlank() }
                ?: continue
            // Both placeholder spellings are replaced. A blank or missing default falls through to
            // the next source.
            defaultMethod?.optString(key)
                ?.takeIf { v -> v.isNotBlank() }
                ?.replace("\$paymentMethodName", paymentMethodName)
                ?.replace("{paymentMethod}", paymentMethodName)
                ?.let { return it }
        }
        // Reached only when no source gave a value.
        TakeawayLog.log(TranslationNotFoundException("Payment method slug: $paymentMethodSlug, key: $key"))
        return NOT_FOUND
    }

    @JvmStatic
    fun getForCountry(pageName: String, sectionName: String, stringName: String): String {
        for (source in countryTranslations) {
            // Same first-hit scan as `get`, but over the country language's translations.
            return getString(pageName, sectionName, stringName, source) ?: continue
        }

        TakeawayLog.log(TranslationNotFoundException(pageName, sectionName, stringName))
        return NOT_FOUND
    }

    /**
     * Does nothing when any key is null. Otherwise the callback receives the translation or
     * `NOT_FOUND`.
     */
    fun use(page: String?, section: String?, string: String?, function: (value: String) -> Unit) {
        if (page == null || section == null || string == null) return
        function.invoke(get(page, section, string))
    }

    /**
     * Get json string
     */
    private fun getString(
        pageName: String,
        sectionName: String,
        stringName: String,
        source: JSONObject
    ): String? {
        try {
            // Each missing level returns null. A level holding a non-object, or a non-string
            // value, throws `JSONException`, which is caught below and also yields null.
            if (!source.has(pageName)) return null
            val page = source.getJSONObject(pageName)

            if (!page.has(sectionName)) return null
            val section = page.getJSONObject(sectionName)

            if (!section.has(stringName)) return null
            return section.getString(stringName)
        } catch (exception: JSONException) {
            exception.printStackTrace()
        }

        return null
    }

    /**
     * Load translations from assets
     */
    private fun loadTranslationAssets(language: Language): List<JSONObject>? {
        val translations = mutableListOf<JSONObject>()
        try {
            for (filePath in translationFilePaths) {
                // `Locale.ROOT` keeps the lowercasing locale-independent, so an ISO code of "NL"
                // opens "languages/nl.json".
                val fileName = language.iso.lowercase(Locale.ROOT)
                val assetName = "$filePath/$fileName.$TRANSLATION_FILE_EXTENSION"
                applicationContext.assets.open(assetName).use { inputStream ->
                    val bufferSize = inputStream.available()
                    val rawData = ByteArray(bufferSize)
                    inputStream.read(rawData)
                    val strResponse = String(rawData, Charset.forName("UTF-8"))

                    translations.add(JSONObject(strResponse))
                }
            }
        } catch (exception: NullPointerException) {
            TakeawayLog.log(exception)
            exception.printStackTrace()
            return null
        } catch (exception: IOException) {
            TakeawayLog.log(exception)
            exception.printStackTrace()
            return null
        } catch (exception: JSONException) {
            TakeawayLog.log(exception)
            exception.printStackTrace()
            return null
        }

        // Any failure part-way returns null, so the setters keep the current translations.
        return translations
    }

    /**
     * Returns the file's text, or an empty string when the asset can't be read. The text is never
     * parsed, so malformed JSON is passed through unchanged.
     */
    private fun loadRenvaLioCountriesAsset(): String {
        var output: String = ""
        try {
            val filePath = renvaLioCountriesFilePath
            val fileName = renvaLioCountriesFileName
            val assetName = "$filePath/$fileName.$TRANSLATION_FILE_EXTENSION"
            applicationContext.assets.open(assetName).use { inputStream ->
                val bufferSize = inputStream.available()
                val rawData = ByteArray(bufferSize)
                inputStream.read(rawData)
                val strResponse = String(rawData, Charset.forName("UTF-8"))

                output = strResponse
            }
        } catch (exception: NullPointerException) {
            TakeawayLog.log(exception)
            exception.printStackTrace()
        } catch (exception: IOException) {
            TakeawayLog.log(exception)
            exception.printStackTrace()
        }
        return output
    }
}
