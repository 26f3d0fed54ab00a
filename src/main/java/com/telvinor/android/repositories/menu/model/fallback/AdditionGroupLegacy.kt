/*
 * Maps a non-strict "sd" XML element into a group of additions with a name, a numeric type and
 * ProductLegacy entries, and derives a layout type, a composite id and the list of addition ids
 * from them.
 */
package com.telvinor.android.repositories.menu.model.fallback

import com.telvinor.android.repositories.menu.model.products.AdditionGroup

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "sd", strict = false)
class AdditionGroupLegacy {

    @get:Element(name = "nm", required = false)
    @set:Element(name = "nm", required = false)
    var name: String? = null

    @get:Element(name = "tp", required = false)
    @set:Element(name = "tp", required = false)
    var type: Int? = null

    @get:ElementList(name = "cc", entry = "ch", required = false)
    @set:ElementList(name = "cc", entry = "ch", required = false)
    var additions: ArrayList<ProductLegacy>? = null

    /**
     * Built from layoutType's type followed by each addition's id, and recomputed on every read; a
     * null layoutType or a null addition id is written as "null" by StringBuilder.append.
     */
    val id: String
        get() {
            val sb = StringBuilder()
            sb.append(layoutType?.type)
            additions?.forEach {
                sb.append(it.id)
            }
            return sb.toString()
        }

    val layoutType: AdditionGroup.LayoutType?
        get() {
            // Types 1 and 3 both give SPINNER and 2 gives CHECKBOX; any other value, or null,
            // gives null.
            return when (type) {
                1 -> AdditionGroup.LayoutType.SPINNER
                2 -> AdditionGroup.LayoutType.CHECKBOX
                3 -> AdditionGroup.LayoutType.SPINNER
                else -> null
            }
        }

    val additionIds: ArrayList<String>
        get() {
            val additionIds = ArrayList<String>()

            // Additions without an id are skipped, and a null list gives an empty result.
            additions?.forEach {
                it.id?.let {
                    additionIds.add(it)
                }
            }

            return additionIds
        }
}
