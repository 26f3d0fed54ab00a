package app.menu

import com.google.gson.annotations.SerializedName
import com.renvalio.menu.network.model.InitialProductInformation

/**
 * The "Modifier" of a manifest modifier set: one option a modifier group offers, with its extra
 * price; MenuItemMapper maps it to a DomainItemModifier.
 */
data class ModifierSetData(
    @SerializedName("Id")
    val id: String,
    @SerializedName("Name")
    val name: String,
    @SerializedName("MinChoices")
    val minChoices: Int,
    @SerializedName("MaxChoices")
    val maxChoices: Int,
    @SerializedName("AdditionPrice")
    val additionalPrice: Double,
    @SerializedName("NutritionalInfo")
    val nutritionalInfo: NutritionalInfoData?,
    @SerializedName("NumberOfServings")
    val numberOfServings: ServingsData?,
    @SerializedName("InitialProductInformation")
    val initialProductInformation: InitialProductInformation?,
)
