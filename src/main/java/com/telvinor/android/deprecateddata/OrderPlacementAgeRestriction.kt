package com.telvinor.android.deprecateddata

import android.os.Parcel
import android.os.Parcelable
import com.telvinor.android.domain.menurules.model.ProductAgeRestrictionDomainModel
import kotlinx.parcelize.Parcelize

/**
 * Parcelable counterpart of [ProductAgeRestrictionDomainModel].
 *
 * @param id ID of the entity the age restriction applies to
 * @param age Minimum age required to use the entity
 */
@Parcelize
data class OrderPlacementAgeRestriction(
    val id: String,
    val age: Int
) : Parcelable {
    /**
     * Copies only id and age, so the result can be put in a Parcel.
     */
    companion object {
        /**
         * Maps field by field; a new field in the domain model is not carried over unless added
         * here.
         */
        fun fromDomainModel(domainModel: ProductAgeRestrictionDomainModel) = OrderPlacementAgeRestriction(
            id = domainModel.id,
            age = domainModel.age
        )
    }
}
