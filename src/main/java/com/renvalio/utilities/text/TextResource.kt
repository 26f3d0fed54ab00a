/*
 * Builds the TextResource variants through companion factories, so callers outside this module
 * only ever hold the sealed base type.
 */
package com.renvalio.utilities.text

import android.os.Parcelable
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

/**
 * 文字を解決して`String`にするためには`Resources`が必要。
 * その`Resources`を持たずに文字を表すためのもの。
 */
sealed class TextResource : Parcelable {
    companion object {
        fun simple(text: String): TextResource = SimpleTextResource(text)

        /**
         * @param id [R.plurals]内のid
         * @param pluralValue 単数か複数かの判定に使う値。書式の引数としても使われる。
         */
        fun plural(@PluralsRes id: Int, pluralValue: Int): TextResource =
            PluralTextResource(id, pluralValue)

        fun formatted(@StringRes id: Int, vararg formatArgs: FormatArgs): TextResource {
            // Empty varargs become null, so resolution calls getString without arguments.
            // Otherwise the array is copied into a List, which compares by elements.
            val args = if (formatArgs.isEmpty()) null else formatArgs.map { it }
            return IdTextResource(id, args)
        }
    }
}
