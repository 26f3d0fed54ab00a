/*
 * Describes a deal group: its id, a number of choices, the item variations in it and an optional
 * name. The name getter turns a missing name into an empty string, while equals and hashCode
 * compare the raw nullable value.
 */
package app.menu

import com.google.gson.annotations.SerializedName

class DealGroup {
    @SerializedName("Id")
    lateinit var dealGroupId: String

    @SerializedName("NumberOfChoices")
    var numberOfChoices: Int = 0

    @SerializedName("DealItemVariations")
    lateinit var dealItemVariations: List<DealItemVariation>

    @SerializedName("Name")
    var rawName: String? = null

    val name: String
        get() {
            return rawName ?: ""
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DealGroup) return false

        if (dealGroupId != other.dealGroupId) return false
        if (numberOfChoices != other.numberOfChoices) return false
        // Lists are compared element by element, so this relies on DealItemVariation.equals.
        if (dealItemVariations != other.dealItemVariations) return false
        if (rawName != other.rawName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = dealGroupId.hashCode()
        // Int fields are added directly into the 31-based hash without calling hashCode.
        result = 31 * result + numberOfChoices
        result = 31 * result + dealItemVariations.hashCode()
        result = 31 * result + (rawName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DealGroup(id=$dealGroupId, numberOfChoices=$numberOfChoices, dealItemVariations=$dealItemVariations, _name=$rawName)"
    }
}
