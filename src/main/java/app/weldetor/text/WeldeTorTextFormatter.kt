package app.weldetor.text

import android.content.Context
import l3.b0_2
import l3.d_2
import androidx.compose.ui.text.style.TextDecoration

object WeldeTorTextFormatter {
    /**
     * Returns null unless the string resource contains all four of <a>, </a>, <p>, </p>; callers
     * must handle the missing case.
     */
    fun formatWeldeTorText(context: Context, resId: Int, tag: String): d_2? {
        val inputText = context.getString(resId)
        if (!hasRequiredTags(inputText)) return null
        
        // Extract text between tags
        val anchorText = TagPatterns.anchorPattern.find(inputText)?.groups?.firstOrNull()?.value ?: ""
        // Lazy match between tags on one line only, since '.' skips newlines; no match yields an
        // empty string.
        val paragraphText = TagPatterns.paragraphPattern.find(inputText)?.groups?.firstOrNull()?.value ?: ""
        
        return d_2.a_2().apply {
                // Annotate the anchor text with the tag and underline it
                m(tag, anchorText)
                
                val styleIndex = o(
                    b0_2(
                        textDecoration = TextDecoration.b.d()
                    )
                )
                // The style pushed above is popped even if appending throws, so later text is
                // never underlined.
                try {
                    g(anchorText)
                } finally {
                    l(styleIndex)
                }
                
                k()

                // Separates the anchor from the paragraph so the two extracted texts don't run
                // together.
                g(" ")
                
                g(paragraphText)
            }
            .p()
    }
    
    private fun hasRequiredTags(text: String): Boolean {
        return text.contains("<a>") && 
               text.contains("</a>") && 
               text.contains("<p>") && 
               text.contains("</p>")
    }
}
