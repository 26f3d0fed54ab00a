package com.telvinor.android.repositories.menu.model.products

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class AdditionGroup(
    val name: String,
    val type: LayoutType,
    @SerializedName(value = "additionProductsIds")
    val additionIds: List<String>
): Serializable {

    enum class LayoutType(val type: Int) {
        /**
         * Both "1" and "3" deserialize to SPINNER, so a serialized group never keeps 3.
         */
        @SerializedName(value = "1", alternate = ["3"])
        SPINNER(1),
        @SerializedName("2")
        CHECKBOX(2);
    }

    val id : String
    get() {
        return uniqueId
    }

    companion object{
        private const val serialVersionUID = -1L
    }

    /**
     * This id is constructed manually from the AdditionGroup's properties: the layout type followed by the
     * joined addition product ids.
     */
    val uniqueId : String
        get() {
            // Example: type CHECKBOX with ids ["12", "34"] gives "21234". With no separator, ["1",
            // "23"] and ["12", "3"] yield the same id.
            return StringBuilder()
                .append(type.type)
                .append(additionIds.joinToString(separator = "")).toString()
        }

}
