/*
 * Holds one adjustment as Gson reads it from the JSON keys Name, Type, Adjustment and Description.
 * The setters are private, so the values come only from deserialization. Equality and hashing both
 * use all four fields.
 */
package app.basket3

import com.google.gson.annotations.SerializedName

class Adjustment {
    @SerializedName("Name")
    lateinit var name: String
        private set

    @SerializedName("Type")
    lateinit var type: String
        private set

    @SerializedName("Adjustment")
    var adjustmentValue: Double = 0.0
        private set

    @SerializedName("Description")
    lateinit var description: String
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Adjustment) return false

        if (name != other.name) return false
        if (type != other.type) return false
        if (adjustmentValue.compareTo(other.adjustmentValue) != 0) return false
        if (description != other.description) return false

        return true
    }

    override fun hashCode(): Int {
        // The lateinit fields throw if they are read before Gson has set them, so hashCode, equals
        // and toString need a fully deserialized object.
        var result = name.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + adjustmentValue.hashCode()
        result = 31 * result + description.hashCode()
        return result
    }

    override fun toString(): String {
        return "Adjustment(name=$name, type=$type, adjustmentValue=$adjustmentValue, description=$description)"
    }
}
