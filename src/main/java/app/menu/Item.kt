/*
 * Holds one menu item as Gson reads it from JSON, with each field bound to a capitalized key by
 * @SerializedName. Optional text, energy, servings, units and images are stored in private
 * nullable fields. Public getters replace a null with an empty string, an empty list or a neutral
 * value, so callers never receive null from them. The three HasVariable flags stay private and are
 * read through is-prefixed getters.
 */
package app.menu

import com.renvalio.menu.network.model.ImageSource
import com.renvalio.menu.network.model.InitialProductInformation
import com.google.gson.annotations.SerializedName

data class Item(
    @SerializedName("Id")
    val id: String,
    @SerializedName("Type")
    val type: String,
    @SerializedName("Name")
    private val _name: String?,
    @SerializedName("Description")
    private val _description: String?,
    @SerializedName("Labels")
    val labels: List<String>,
    @SerializedName("Variations")
    val variations: List<Variation>,
    @SerializedName("EnergyContent")
    private val _energyContent: EnergyContent?,
    @SerializedName("NumberOfServings")
    private val _numberOfServings: NumberOfServings?,
    @SerializedName("HasVariablePrice")
    private val hasVariablePrice: Boolean,
    @SerializedName("HasVariableEnergyContent")
    private val hasVariableEnergyContent: Boolean,
    @SerializedName("HasVariableServings")
    private val hasVariableServings: Boolean,
    @SerializedName("EnergyUnits")
    private val _energyUnits: EnergyUnit?,
    @SerializedName("ImageSources")
    private val _imageSources: List<ImageSource>?,
    @SerializedName("InitialProductInformation")
    val initialProductInformation: InitialProductInformation?,
    @SerializedName("Restrictions")
    private val _restrictions: ItemRestrictions?
) {
    val description: String
        get() = _description ?: ""

    /**
     * When the value is missing, every read builds a new EnergyContent from an empty string rather
     * than returning a shared instance.
     */
    val energyContent: EnergyContent
        get() = _energyContent ?: EnergyContent("")

    /**
     * Gson reads a string that matches no constant as null, so both that case and an absent key
     * give NONE here.
     */
    val energyUnits: EnergyUnit
        get() = _energyUnits ?: EnergyUnit.NONE

    val isHasVariableEnergyContent: Boolean
        get() = hasVariableEnergyContent

    val isHasVariablePrice: Boolean
        get() = hasVariablePrice

    val isHasVariableServings: Boolean
        get() = hasVariableServings

    val imageSources: List<ImageSource>
        get() = _imageSources ?: emptyList()

    val name: String
        get() = _name ?: ""

    val numberOfServings: NumberOfServings
        get() = _numberOfServings ?: NumberOfServings("")
}
