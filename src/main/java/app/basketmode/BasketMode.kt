package app.basketmode

import com.google.gson.annotations.SerializedName

/**
 * A basket's mode on the wire: a single person's basket or a group order's
 * (PatchBasket sends "/BasketMode" as "Group").
 */
enum class BasketMode {
    @SerializedName("None")
    NONE,

    @SerializedName("Group")
    GROUP,
}
