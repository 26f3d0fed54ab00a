/*
 * Looks up display strings in JSON translation files from the app assets, keyed by page, section
 * and string name. setTranslationFiles must run first: it parses each named asset and replaces the
 * shared list. Each get call then searches that list in the given order and returns the first
 * match, so earlier files take priority over later ones. A lookup that finds nothing yields "...".
 */
package com.telvinor.android.ui.util

import android.content.Context
import androidx.annotation.StringRes
import java.io.IOException
import java.nio.charset.Charset
import org.json.JSONException
import org.json.JSONObject

object TextProvider {

    private var translations = listOf<JSONObject>()
    @Deprecated(
            message = "Language is no longer stored in TextProvider.",
            replaceWith = ReplaceWith("LanguageRepository"))
    private var language = "en"

    @JvmStatic
    fun setTranslationFiles(context: Context, vararg translationFileNames: String): Boolean {
        // Files that fail to open or parse are dropped, and the rest keep their given order.
        translations = translationFileNames.mapNotNull { loadTranslationFile(context, it) }
        // True only when every file loaded; for example, three names with one unreadable file give
        // a size of 2, which is not 3, so false.
        return translations.size == translationFileNames.size
    }

    @JvmStatic
    operator fun get(pageName: String, sectionName: String, stringName: String): String {
        translations.forEach { translationFile ->
            getString(pageName, sectionName, stringName, translationFile)?.let {
                return it
            }
        }

        // Returned when no file holds the key, including before any files have been set.
        return "..."
    }

    @JvmStatic
    operator fun get(context: Context, @StringRes page: Int, @StringRes section: Int, @StringRes string: Int): String {
        return get(
                context.getString(page),
                context.getString(section),
                context.getString(string)
        )
    }

    @JvmStatic
    fun getAA(id: String) = get("menu", "info", "aa_additives_${id.lowercase()}")

    /**
     * Calls function only when all three keys are non-null; otherwise nothing happens.
     */
    inline fun use(page: String?, section: String?, string: String?, function: (String) -> Unit) {
        page?.also {
            section?.also {
                string?.also {
                    function(get(page, section, string))
                }
            }
        }
    }

    /**
     * Returns null when any level is missing. A level of the wrong JSON type throws JSONException,
     * which is printed here rather than passed on, so it also gives null.
     */
    private fun getString(pageName: String, sectionName: String, stringName: String, source: JSONObject): String? {
        try {
            if (source.has(pageName)) {
                val page = source.getJSONObject(pageName)
                if (page.has(sectionName)) {
                    val section = page.getJSONObject(sectionName)
                    if (section.has(stringName)) {
                        return section.getString(stringName)
                    }
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return null
    }


    private fun loadTranslationFile(context: Context, fileDir: String): JSONObject? {
        try {
            val inputStream = context.assets.open(fileDir)
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            val json = String(buffer, Charset.forName("UTF-8"))
            return JSONObject(json)
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // Null marks a file that could not be read or parsed, and setTranslationFiles drops it.
        return null
    }

    @Deprecated(
            message = "Language is no longer stored in TextProvider.",
            replaceWith = ReplaceWith("LanguageRepository"))
    @JvmStatic
    fun setCurrentLanguage(language: String) {
        TextProvider.language = language
    }

    @Deprecated(
            message = "Language is no longer stored in TextProvider.",
            replaceWith = ReplaceWith("LanguageRepository"))
    @JvmStatic
    fun getCurrentLanguageCode() = language
}
