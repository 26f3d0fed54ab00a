/*
 * A mutable url-and-title pair compared by value. Both lateinit properties must be set first,
 * because equals, hashCode and toString read them and an unset one throws.
 */
package com.raltetia.core.model.placement

class CreativeLink {
    lateinit var url: String

    lateinit var title: String

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreativeLink) return false

        if (url != other.url) return false
        if (title != other.title) return false

        return true
    }

    override fun hashCode(): Int {
        // Yields 31 * url.hashCode() + title.hashCode().
        var result = url.hashCode()
        result = 31 * result + title.hashCode()
        return result
    }

    override fun toString(): String {
        return "CreativeLink(url=$url, title=$title)"
    }
}
