/*
 * Gson model of one priced variation of a menu item, holding its type, base price, menu group
 * links and optional nutrition, servings, product information and restrictions.
 */
package app.menu

import com.google.gson.annotations.SerializedName
import com.renvalio.menu.network.model.InitialProductInformation

data class Variation(
    @SerializedName("Id")
    val id: String,
    @SerializedName("Name")
    private val _name: String?,
    @SerializedName("Type")
    val type: VariationFlag,
    @SerializedName("BasePrice")
    val basePrice: Double,
    @SerializedName("MenuGroupIds")
    val menuGroupIds: List<String>,
    @SerializedName("ModifierGroupsIds")
    private val _modifierGroupsIds: List<String>?,
    @SerializedName("DealGroupsIds")
    private val _dealGroupsIds: List<String>?,
    @SerializedName("NutritionalInfo")
    val nutritionalInfo: NutritionalInfoData?,
    @SerializedName("NumberOfServings")
    val numberOfServings: ServingsData?,
    @SerializedName("InitialProductInformation")
    val initialProductInformation: InitialProductInformation?,
    @SerializedName("Restrictions")
    private val _restrictions: VariationRestrictions?
) {
    /**
     * The name, modifier group ids and deal group ids are read through getters that turn an absent
     * or null JSON value into an empty string or list, so callers never need a null check.
     */
    val name: String
        get() = _name.orEmpty()

    val modifierGroupsIds: List<String>
        get() = _modifierGroupsIds.orEmpty()

    val dealGroupsIds: List<String>
        get() = _dealGroupsIds.orEmpty()
}
