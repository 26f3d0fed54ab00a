/*
 * Holds a restaurant's profile as Gson reads it, with each property tied to a JSON key through
 * @SerializedName. Several optional values are kept private and nullable. Getter functions turn a
 * null into either an empty string or a default enum constant.
 */
package app.menu

import com.google.gson.annotations.SerializedName
import com.privomex.assistant.sdk.clients.assistant.model.StoreFrontType

data class RestaurantInfo(
    @SerializedName("Name")
    val name: String,
    @SerializedName("SeoName")
    val seoName: String,
    @SerializedName("Description")
    private val description: String?,
    @SerializedName("Location")
    val location: Location,
    @SerializedName("TimeZone")
    val timeZone: String,
    @SerializedName("Tags")
    val tags: List<String>?,
    @SerializedName("AllergenPhoneNumber")
    private val _allergenPhoneNumber: String?,
    @SerializedName("AllergenUrl")
    private val _allergenUrl: String?,
    @SerializedName("CuisineTypes")
    val cuisineTypes: List<CuisineType2>,
    @SerializedName("LogoUrl")
    val logoUrl: String?,
    @SerializedName("BannerUrl")
    val bannerUrl: String?,
    @SerializedName("PaymentOptions")
    private val paymentOptions: List<String>,
    @SerializedName("NewUntilDate")
    val newUntilDate: String,
    @SerializedName("IsOffline")
    val isOffline: Boolean,
    @SerializedName("AlcoholLicenseId")
    private val _alcoholLicenseId: String?,
    @SerializedName("IsHalal")
    val isHalal: Boolean,
    @SerializedName("EnergyUnits")
    private val _energyUnits: EnergyUnit?,
    @SerializedName("StoreFrontType")
    private val _storeFrontType: StoreFrontType?,
    @SerializedName("Colophon")
    val colophon: Colophon?,
    @SerializedName("IsCertifiedPharmacy")
    val isCertifiedPharmacy: Boolean
) {
    /**
     * Returns an empty string when the license id is absent, so callers test for emptiness rather
     * than null. The two allergen getters below follow the same rule.
     */
    fun getAlcoholLicenseId(): String {
        return _alcoholLicenseId ?: ""
    }

    fun getAllergenPhoneNumber(): String {
        return _allergenPhoneNumber ?: ""
    }

    fun getAllergenUrl(): String {
        return _allergenUrl ?: ""
    }

    /**
     * Falls back to NONE, which matches the behaviour of Item.energyUnits.
     */
    fun getEnergyUnits(): EnergyUnit {
        return _energyUnits ?: EnergyUnit.NONE
    }

    /**
     * Treats an absent store front type as RESTAURANT, the only getter here whose default is
     * neither an empty string nor NONE.
     */
    fun getStoreFrontType(): StoreFrontType {
        return _storeFrontType ?: StoreFrontType.RESTAURANT
    }
}
