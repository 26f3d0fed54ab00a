/*
 * Holds a cuisine's numeric id, its name and its SEO name, read through Gson. Equality and hashing
 * cover all three fields, and the lateinit strings must be assigned first or these methods throw.
 */
package app.menu

import com.google.gson.annotations.SerializedName

class CuisineType2 {
    @SerializedName("Id")
    var id: Int = 0

    @SerializedName("Name")
    lateinit var name: String

    @SerializedName("SeoName")
    lateinit var seoName: String

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CuisineType2) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (seoName != other.seoName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + name.hashCode()
        result = 31 * result + seoName.hashCode()
        return result
    }

    override fun toString(): String {
        // The printed label is CuisineType, not the class name CuisineType2.
        return "CuisineType(id=$id, name=$name, seoName=$seoName)"
    }
}
