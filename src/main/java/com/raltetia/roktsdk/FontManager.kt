/*
 * Keeps partner fonts and the icon font as local files and tells the font family store how to find
 * them. downloadFonts first deletes stored fonts that are no longer requested, fetches the rest
 * concurrently on the IO dispatcher, records which ones were saved, and then stores family entries
 * and family-to-PostScript aliases. Per-font metadata sits in preferences under a key derived from
 * the font item, and a string set lists the keys of downloaded fonts. The icon font starts as a
 * copy of a bundled raw resource and is refreshed when the server returns a new one for the cached
 * etag. Any failure posts a FONT diagnostic and sets the config state to FONT_FAILED.
 */
package com.raltetia.roktsdk

import oq0.FontInfo
import android.annotation.SuppressLint
import com.raltetia.data.api.RoktFontRepository
import fontfamily.FontFamilyEntry
import fontfamily.FontFamilyStore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import diagnostic.DiagnosticType
import model.FontItem
import model.HttpStatus
import model.RoktIconsResponse
import config.ConfigStatus
import config.RoktSdkConfig
import util.AssetUtil
import util.FontFileCache
import util.FontMapper
import util.PreferenceUtil
import util.TimeProvider
import repository.DiagnosticRepository
import java.util.concurrent.TimeUnit

/**
 * The result is the file name each font is saved, checked and deleted under, so a font with a
 * PostScript name is stored under that name instead of its font name.
 */
internal fun FontInfo.fontPostScriptNameOrFontName(): String {
    return postScriptName ?: fontName
}

class FontManager(
    private val ioDispatcher: CoroutineDispatcher,
    private val preferenceUtil: PreferenceUtil,
    private val assetUtil: AssetUtil,
    private val timeProvider: TimeProvider,
    private val roktSdkConfig: RoktSdkConfig,
    private val fontRepository: RoktFontRepository,
    private val fontFamilyStore: FontFamilyStore,
    private val diagnosticRepository: DiagnosticRepository
) {
    companion object {
        private const val KEY_FONT_TIMESTAMP_SUFFIX = "_timestamp"
        private const val KEY_DOWNLOADED_FONTS = "DownloadedFonts"
        private const val KEY_FONT_NAME_SUFFIX = "_name"
        private const val KEY_FONT_STYLE_SUFFIX = "_style"
        /**
         * Seven days is 604,800,000 ms, the limit isFontCacheExpired compares against.
         */
        private const val FONT_CACHE_TIME_DAYS = 7L
        private const val DEFAULT_ETAG = "74e4c4b40e6ff6ad9a36e1a2881b561c"
        private const val ROKT_ICONS = "rokt-icons"
        private const val ICON_URL = "https://apps.vendor.example/icons/app-icons.otf"
    }

    /**
     * Restores the bundled icon font whenever the file is missing or no etag is stored, and stores
     * the default etag so updateRoktIcons has one to send.
     */
    private fun copyRoktIcons() {
        val exists = assetUtil.exists(ROKT_ICONS)
        val eTag = preferenceUtil.getString(ROKT_ICONS)

        if (!exists || eTag == null) {
            assetUtil.saveFont(ROKT_ICONS, assetUtil.readRawResource(R.font.rokt_icons))
            preferenceUtil.putString(ROKT_ICONS, DEFAULT_ETAG)
        }
    }

    /**
     * For each stored key that matches none of the requested fonts, deletes the file and its three
     * metadata entries; the set is rewritten after each removal, so an exception partway through
     * keeps it in step with what was deleted.
     */
    private fun deleteUnusedFonts(fonts: List<FontItem>) {
        val downloadedFonts = preferenceUtil.getStringSet(KEY_DOWNLOADED_FONTS)
        var remainingFonts = downloadedFonts
        for (fontKey in downloadedFonts) {
            if (fonts.none { getFontKey(it) == fontKey }) {
                val fontName = preferenceUtil.getString(fontKey + KEY_FONT_NAME_SUFFIX)
                if (fontName != null) {
                    assetUtil.deleteFont(fontName)
                }

                preferenceUtil.remove(fontKey + KEY_FONT_NAME_SUFFIX)
                preferenceUtil.remove(fontKey + KEY_FONT_STYLE_SUFFIX)
                preferenceUtil.remove(fontKey + KEY_FONT_TIMESTAMP_SUFFIX)
                remainingFonts = remainingFonts - fontKey
                preferenceUtil.putStringSet(KEY_DOWNLOADED_FONTS, remainingFonts)
            }
        }
    }

    /**
     * Saves the font file and its timestamp, name and style but does not add the key to the
     * downloaded set; downloadFonts does that. A failed save throws, which reaches the catch in
     * downloadFonts.
     */
    suspend fun downloadFont(fontItem: FontItem): String {
        val response = fontRepository.getCustomFont(fontItem.url)

        if (assetUtil.saveFont(fontItem.fontPostScriptNameOrFontName(), response.byteStream())) {
            val fontKey = getFontKey(fontItem)
            preferenceUtil.putLong(fontKey + KEY_FONT_TIMESTAMP_SUFFIX, timeProvider.now())
            preferenceUtil.putString(fontKey + KEY_FONT_NAME_SUFFIX, fontItem.fontPostScriptNameOrFontName())
            preferenceUtil.putString(fontKey + KEY_FONT_STYLE_SUFFIX, fontItem.style.toString())
        } else {
            throw IllegalArgumentException()
        }

        return fontItem.fontPostScriptNameOrFontName()
    }

    private fun getCachedETag(): String {
        return preferenceUtil.getString(ROKT_ICONS) ?: DEFAULT_ETAG
    }

    /**
     * The key is the decimal string of the item's hashCode: a hash of -12345 gives "-12345", with
     * metadata under keys such as "-12345_name".
     */
    private fun getFontKey(fontItem: FontItem) = fontItem.hashCode().toString()

    /**
     * Sends the full stack trace as a FONT diagnostic before marking the config as failed.
     */
    private suspend fun invalidateAndPostDiagnostic(exception: Throwable) {
        diagnosticRepository.postDiagnostic(DiagnosticType.FONT, exception.stackTraceToString())
        roktSdkConfig.updateState(ConfigStatus.FONT_FAILED)
    }

    /**
     * A font saved eight days ago gives 691,200,000 ms, above 604,800,000, so it counts as
     * expired.
     */
    private fun isFontCacheExpired(timeStamp: Long) =
        (timeProvider.now() - timeStamp) > TimeUnit.DAYS.toMillis(FONT_CACHE_TIME_DAYS)

    /**
     * A font that is not in the downloaded set always needs a download; a listed one needs it only
     * when its file is missing or, with the flag on, its timestamp has expired.
     */
    fun isFontDownloadRequired(fontItem: FontItem): Boolean {
        val fontKey = getFontKey(fontItem)
        val isFontDownloaded = preferenceUtil.getStringSet(KEY_DOWNLOADED_FONTS).contains(fontKey)
        return if (isFontDownloaded) {
            val timeStamp = preferenceUtil.getLong(fontKey + KEY_FONT_TIMESTAMP_SUFFIX)
            // With the temporary cache enabled, stored fonts are also refreshed once they expire
            if (roktSdkConfig.isEnabled("mobile-sdk-use-temporary-font-cache")) {
                isFontCacheExpired(timeStamp) || !assetUtil.exists(fontItem.fontPostScriptNameOrFontName())
            } else {
                !assetUtil.exists(fontItem.fontPostScriptNameOrFontName())
            }
        } else {
            true
        }
    }

    private suspend fun updateRoktIcons(): RoktIconsResponse = fontRepository.getRoktIcons(
        url = ICON_URL,
        eTag = getCachedETag()
    )

    @SuppressLint("CheckResult")
    suspend fun downloadFonts(fonts: List<FontItem>): Map<String, String> = withContext(ioDispatcher) {
        // Always clean up first
        deleteUnusedFonts(fonts)

        // Holds file names as returned by downloadFont, not font keys.
        val successfulDownloads = mutableSetOf<String>()

        // If any download throws, awaitAll rethrows and coroutineScope cancels the other
        // downloads, so none of this batch is added to successfulDownloads.
        try {
            val downloadedFonts = coroutineScope {
                fonts
                    .filter { isFontDownloadRequired(it) && !FontFileCache.contains(it.fontPostScriptNameOrFontName()) }
                    .map { font ->
                        async { downloadFont(font) }
                    }
                    .awaitAll()
                    .toSet()
            }
            // Fonts skipped by the filter are not added here, so only fonts fetched in this call
            // are recorded below.
            successfulDownloads.addAll(downloadedFonts)
        } catch (e: Throwable) {
            // The failure is only reported; family entries and aliases are still built and stored
            // below for every requested font.
            invalidateAndPostDiagnostic(e)
        }

        // Only record the downloaded fonts while the config is still initialized.
        if (roktSdkConfig.state == ConfigStatus.INITIALZED && successfulDownloads.isNotEmpty()) {
            // File names are mapped back to font items so their keys can be added to the stored
            // set alongside keys already there.
            val successfullySavedFonts = fonts.filter { font ->
                successfulDownloads.contains(font.fontPostScriptNameOrFontName())
            }
            preferenceUtil.putStringSet(
                KEY_DOWNLOADED_FONTS,
                preferenceUtil.getStringSet(KEY_DOWNLOADED_FONTS) + successfullySavedFonts.map { getFontKey(it) }
            )
        }

        // Fonts are grouped by family name: two fonts of the family "Inter" with different weights
        // give one key with two entries.
        val fontFamilies: Map<String, List<FontFamilyEntry>> =
            fonts.groupBy { it.familyName }.mapValues { (_, familyFonts) ->
                familyFonts.map { font ->
                    FontFamilyEntry(
                        filePath = font.fontPostScriptNameOrFontName(),
                        weight = FontMapper.toFontWeight(font.weight),
                        style = FontMapper.toFontStyle(font.style.value)
                    )
                }
            }

        // Store in FontFamilyStore
        fontFamilyStore.store(fontFamilies)

        // Map each family name to its PostScript name
        val aliases = fonts
            .filterNot { it.postScriptName == null }
            .associate { font ->
                font.familyName to requireNotNull(font.postScriptName)
            }

        // associate keeps the last pair per family, so a family whose fonts carry several
        // PostScript names is aliased to the last one in the list.
        fontFamilyStore.storeAliases(aliases)

        fontFamilyStore.getFontFamilies()
    }

    /**
     * Runs on the IO dispatcher; the network refresh is tried only after the bundled copy is in
     * place.
     */
    suspend fun setUpRoktIcons() {
        withContext(ioDispatcher) {
            try {
                copyRoktIcons()
            } catch (exception: Exception) {
                invalidateAndPostDiagnostic(exception)
                // A failed bundled copy ends the call here, so no network request is made.
                return@withContext
            }

            try {
                val response = updateRoktIcons()
                // Any status other than Success leaves the current file and etag unchanged.
                if (response.status == HttpStatus.Success) {
                    val stream = response.stream
                    if (assetUtil.saveFont(ROKT_ICONS, requireNotNull(stream))) {
                        val eTag = response.etag
                        // The new etag is stored only after the file was saved, so a failed save
                        // keeps the old etag and the next call asks again.
                        preferenceUtil.putString(ROKT_ICONS, requireNotNull(eTag))
                    } else {
                        throw IllegalArgumentException()
                    }
                }
            } catch (e: Exception) {
                invalidateAndPostDiagnostic(e)
            }
        }
    }
}
