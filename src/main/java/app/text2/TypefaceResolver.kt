/*
 * Extends FontFamilyResolver with a call that turns a weight, an integer style and synthesis flags
 * into an Android Typeface.
 */
package app.text2

import android.graphics.Typeface
import font.FontFamilyResolver
import androidx.compose.ui.text.font.FontWeight

interface TypefaceResolver : FontFamilyResolver {

    fun resolveTypeface(
        fontWeight: FontWeight,
        fontStyle: Int,
        synthesis: Int,
    ): Typeface
}
