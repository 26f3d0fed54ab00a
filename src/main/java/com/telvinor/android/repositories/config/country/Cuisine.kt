/*
 * Maps a cuisine "ct" element with localized names, an image and nested sub-cuisines of the same
 * type. Its id is resolved from two candidate elements. getSubCuisinesByIds filters the nested
 * list by that resolved id.
 */
package com.telvinor.android.repositories.config.country

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "ct", strict = false)
class Cuisine {
    @field:Element(name = "tr", required = false)
    var nameByIsoCode: LocalizedTranslations? = LocalizedTranslations()

    // The "si" id takes precedence over "ci" when present
    @field:Element(name = "ci", required = false)
    var id = 0
        get() = if (sid != -1) sid else field

    /**
     * A value of -1 marks "si" as absent. For example, "ci" 5 with "si" 12 gives id 12, and "ci" 5
     * alone gives 5. An "si" of -1 in the XML also falls back to "ci".
     */
    @field:Element(name = "si", required = false)
    private var sid = -1

    @field:ElementList(entry = "st", name = "sc", required = false)
    var subCuisines: List<Cuisine>? = null

    @field:Element(name = "im", required = false)
    var image: String? = null

    fun getNameByIsoCodeMap(): HashMap<String, String?>? {
        return nameByIsoCode?.map
    }

    /**
     * Does nothing when nameByIsoCode is null, because the assignment uses a safe call.
     */
    fun setNameByIsoCodeMap(nameByIsoCode: HashMap<String, String?>) {
        this.nameByIsoCode?.map = nameByIsoCode
    }

    /**
     * Compares each nested cuisine's resolved id, so an "si" value wins over "ci". Returns a new
     * list in source order. A null or empty subCuisines gives an empty list, as does a case where
     * no ids match.
     */
    fun getSubCuisinesByIds(subCuisineIds: List<Int>): List<Cuisine> {
        val subCuisines: MutableList<Cuisine> = ArrayList()
        if (this.subCuisines != null && !this.subCuisines!!.isEmpty()) {
            for (cuisine in this.subCuisines!!) {
                if (subCuisineIds.contains(cuisine.id)) {
                    subCuisines.add(cuisine)
                }
            }
            return subCuisines
        }
        return subCuisines
    }
}
