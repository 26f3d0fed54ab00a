/*
 * Holds one recent-search address as an immutable value whose equality, hash and string form cover
 * all sixteen constructor fields. Only addressType and tenant must be passed, and the rest have
 * defaults. Because inserted defaults to the creation time, two entities built from the same
 * address at different moments compare unequal unless inserted is given explicitly.
 */
package recentsearch.entity

import app.geocoding.GeocodeAccuracy
import app.geocoding.precisionScore

/**
 * accuracy defaults to the precision score of GeocodeAccuracy.UNKNOWN, and latitude and longitude
 * default to Double.MAX_VALUE rather than zero.
 */
class RecentSearchEntity(
        val street: String = "",
        val streetNumber: String = "",
        val city: String = "",
        val postcode: String = "",
        val latitude: Double = Double.MAX_VALUE,
        val longitude: Double = Double.MAX_VALUE,
        val adminArea: String = "",
        val inserted: Long = System.currentTimeMillis(),
        val addressLine1: String = "",
        val addressLine2: String = "",
        val addressLine3: String = "",
        val addressType: String,
        val tenant: String?,
        val isApproximate: Boolean = false,
        val lastUsedDeliveryAddressId: Long = 0,
        val accuracy: Int = GeocodeAccuracy.UNKNOWN.precisionScore) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecentSearchEntity) return false

        if (street != other.street) return false
        if (streetNumber != other.streetNumber) return false
        if (city != other.city) return false
        if (postcode != other.postcode) return false
        // compareTo rather than != makes NaN equal to NaN and 0.0 differ from -0.0, which matches
        // Double.hashCode, so equal entities always hash alike.
        if (latitude.compareTo(other.latitude) != 0) return false
        if (longitude.compareTo(other.longitude) != 0) return false
        if (adminArea != other.adminArea) return false
        if (inserted != other.inserted) return false
        if (addressLine1 != other.addressLine1) return false
        if (addressLine2 != other.addressLine2) return false
        if (addressLine3 != other.addressLine3) return false
        if (addressType != other.addressType) return false
        if (tenant != other.tenant) return false
        if (isApproximate != other.isApproximate) return false
        if (lastUsedDeliveryAddressId != other.lastUsedDeliveryAddressId) return false
        if (accuracy != other.accuracy) return false

        return true
    }

    /**
     * Folds each field's hash in the same order as equals, multiplying the running result by 31
     * before adding the next one; Int overflow simply wraps around.
     */
    override fun hashCode(): Int {
        var result = street.hashCode()
        result = 31 * result + streetNumber.hashCode()
        result = 31 * result + city.hashCode()
        result = 31 * result + postcode.hashCode()
        result = 31 * result + latitude.hashCode()
        result = 31 * result + longitude.hashCode()
        result = 31 * result + adminArea.hashCode()
        result = 31 * result + inserted.hashCode()
        result = 31 * result + addressLine1.hashCode()
        result = 31 * result + addressLine2.hashCode()
        result = 31 * result + addressLine3.hashCode()
        result = 31 * result + addressType.hashCode()
        // A null tenant contributes 0, so it hashes the same as a tenant whose hash is 0, while
        // equals still tells the two apart.
        result = 31 * result + (tenant?.hashCode() ?: 0)
        result = 31 * result + isApproximate.hashCode()
        result = 31 * result + lastUsedDeliveryAddressId.hashCode()
        result = 31 * result + accuracy.hashCode()
        return result
    }

    /**
     * Lists every field by name under the label EntityRecentSearch.
     */
    override fun toString(): String {
        return "EntityRecentSearch(street=$street, streetNumber=$streetNumber, city=$city, " +
                "postcode=$postcode, latitude=$latitude, longitude=$longitude, adminArea=$adminArea, " +
                "inserted=$inserted, addressLine1=$addressLine1, addressLine2=$addressLine2, " +
                "addressLine3=$addressLine3, addressType=$addressType, tenant=$tenant, " +
                "isApproximate=$isApproximate, lastUsedDeliveryAddressId=$lastUsedDeliveryAddressId, " +
                "accuracy=$accuracy)"
    }
}
