/*
 * An internal mutable layout record for a creative: three string ids plus keyed maps of response
 * options, copy, images, links and icons. Equality and hashing go by value over all eight fields,
 * so two layouts match when every map holds equal entries; the image and link types supply their
 * own value equality. The strings default to empty, but the five maps are lateinit and must be
 * assigned before equals, hashCode or toString run.
 */
package com.raltetia.core.model.placement

internal class CreativeLayout {
    var referralCreativeId: String = ""

    var instanceGuid: String = ""

    var token: String = ""

    /**
     * Unlike Creative's list, response options here are held in a string-keyed map.
     */
    lateinit var responseOptions: Map<String, ResponseOption>

    lateinit var copy: Map<String, String>

    lateinit var images: Map<String, CreativeImage>

    lateinit var links: Map<String, CreativeLink>

    lateinit var icons: Map<String, CreativeIcon>

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreativeLayout) return false

        if (referralCreativeId != other.referralCreativeId) return false
        if (instanceGuid != other.instanceGuid) return false
        if (token != other.token) return false
        // Map equality ignores insertion order, so layouts filled in different orders still
        // compare equal.
        if (responseOptions != other.responseOptions) return false
        if (copy != other.copy) return false
        if (images != other.images) return false
        if (links != other.links) return false
        if (icons != other.icons) return false

        return true
    }

    override fun hashCode(): Int {
        var result = referralCreativeId.hashCode()
        result = 31 * result + instanceGuid.hashCode()
        result = 31 * result + token.hashCode()
        result = 31 * result + responseOptions.hashCode()
        result = 31 * result + copy.hashCode()
        result = 31 * result + images.hashCode()
        result = 31 * result + links.hashCode()
        result = 31 * result + icons.hashCode()
        return result
    }

    override fun toString(): String {
        return "CreativeLayout(" +
                "referralCreativeId=$referralCreativeId, " +
                "instanceGuid=$instanceGuid, " +
                "token=$token, " +
                "responseOptions=$responseOptions, " +
                "copy=$copy, " +
                "images=$images, " +
                "links=$links, " +
                "icons=$icons" +
                ")"
    }
}
