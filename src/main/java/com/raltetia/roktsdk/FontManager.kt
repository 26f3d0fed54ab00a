package com.raltetia.roktsdk

import oq0.FontInfo

/**
 * Prefers the PostScript name and falls back to the font name when it is null.
 */
internal fun FontInfo.fontPostScriptNameOrFontName(): String {
    return postScriptName ?: fontName
}
