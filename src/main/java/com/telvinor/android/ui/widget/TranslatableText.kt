/*
 * Builds a display string from lookup keys, word replacements and affixes, and also stores a
 * separate set of accessibility keys, replacements and affixes. The text getter fetches a string
 * from TextProvider by page, section and string, applies the replacements in turn, then wraps the
 * result in prefix and suffix. Every field is mutable and read on each access, so the result
 * follows the latest set() call.
 */
package com.telvinor.android.ui.widget

import com.telvinor.android.common.TextProvider

data class TranslatableText(
    var page: String? = null,
    var section: String? = null,
    var string: String? = null,
    var accessibilityPage: String? = null,
    var accessibilitySection: String? = null,
    var accessibilityString: String? = null
) {
    /**
     * Literal substring pairs applied by text in the map's insertion order.
     */
    var replaceWords: MutableMap<String, String> = mutableMapOf()
    var accessibilityReplaceWords: MutableMap<String, String> = mutableMapOf()
    var prefix: String? = null
    var suffix: String? = null
    var accessibilityPrefix: String? = null
    var accessibilitySuffix: String? = null

    /**
     * Example: TextProvider returns "Only {n} left", replaceWords holds "{n}" to "3", prefix "("
     * and suffix ")", so text is "(Only 3 left)".
     */
    val text: String?
        get() {
            var text: String? = null
            // text stays null unless safeLet runs this block with the three keys.
            safeLet(page, section, string) { page, section, string ->
                text = TextProvider[page, section, string]

                // Each replacement works on the previous one's output, so a later key can match
                // text that an earlier replacement inserted.
                replaceWords.forEach { (original, replacement) ->
                    text = text?.replace(original, replacement)
                }

                text = (prefix ?: "") + text + (suffix ?: "")
            }
            return text
        }

    fun set(page: String, section: String, string: String) {
        this.page = page
        this.section = section
        this.string = string
    }

    fun setAccessibility(page: String, section: String, string: String) {
        this.accessibilityPage = page
        this.accessibilitySection = section
        this.accessibilityString = string
    }

    /**
     * Written by hand because a data class's generated equals compares only constructor
     * properties; this also compares the six properties declared in the body.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TranslatableText

        if (page != other.page) return false
        if (section != other.section) return false
        if (string != other.string) return false
        if (accessibilityPage != other.accessibilityPage) return false
        if (accessibilitySection != other.accessibilitySection) return false
        if (accessibilityString != other.accessibilityString) return false
        if (replaceWords != other.replaceWords) return false
        if (accessibilityReplaceWords != other.accessibilityReplaceWords) return false
        if (prefix != other.prefix) return false
        if (suffix != other.suffix) return false
        if (accessibilityPrefix != other.accessibilityPrefix) return false
        if (accessibilitySuffix != other.accessibilitySuffix) return false

        return true
    }

    /**
     * Keep in step with equals, so any field added to one is added to the other.
     */
    override fun hashCode(): Int {
        var result = page?.hashCode() ?: 0
        result = 31 * result + (section?.hashCode() ?: 0)
        result = 31 * result + (string?.hashCode() ?: 0)
        result = 31 * result + (accessibilityPage?.hashCode() ?: 0)
        result = 31 * result + (accessibilitySection?.hashCode() ?: 0)
        result = 31 * result + (accessibilityString?.hashCode() ?: 0)
        result = 31 * result + replaceWords.hashCode()
        result = 31 * result + accessibilityReplaceWords.hashCode()
        result = 31 * result + (prefix?.hashCode() ?: 0)
        result = 31 * result + (suffix?.hashCode() ?: 0)
        result = 31 * result + (accessibilityPrefix?.hashCode() ?: 0)
        result = 31 * result + (accessibilitySuffix?.hashCode() ?: 0)
        return result
    }
}
