/*
 * Builds a Compose AnnotatedString from a string resource marked with a and p tags. The anchor
 * text comes first, underlined and annotated with the given tag, followed by a space and the
 * paragraph text.
 */
package app.weldetor.text

import android.content.Context
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration

object WeldeTorTextFormatter {
    fun formatWeldeTorText(context: Context, resId: Int, tag: String): AnnotatedString? {
        val inputText = context.getString(resId)
        // If any of the four tags is missing the result is null; tags that are present but out of
        // order still pass here and yield empty text below.
        if (!hasRequiredTags(inputText)) return null
        
        // Extract text between tags
        val anchorText = TagPatterns.anchorPattern.find(inputText)?.groups?.firstOrNull()?.value ?: ""
        // Group 0 is the whole match, which the lookarounds limit to the inner text, and the lazy
        // quantifier takes only the first pair.
        val paragraphText = TagPatterns.paragraphPattern.find(inputText)?.groups?.firstOrNull()?.value ?: ""
        
        return AnnotatedString.Builder().apply {
                // Annotate the anchor text with the tag and underline it
                pushStringAnnotation(tag, anchorText)
                
                val styleIndex = pushStyle(
                    SpanStyle(
                        textDecoration = TextDecoration.Underline
                    )
                )
                try {
                    append(anchorText)
                } finally {
                    pop(styleIndex)
                }
                
                // This closes the annotation after the underline, so it covers just the anchor:
                // "<a>Terms</a><p>apply</p>" gives "Terms apply" with the tag over "Terms".
                pop()

                append(" ")
                
                append(paragraphText)
            }
            .toAnnotatedString()
    }
    
    private fun hasRequiredTags(text: String): Boolean {
        return text.contains("<a>") && 
               text.contains("</a>") && 
               text.contains("<p>") && 
               text.contains("</p>")
    }
}
