/*
 * Gson-mapped fee rules grouped as default, collection and delivery, each a ServiceFeeObject.
 */
package app.menu

import com.google.gson.annotations.SerializedName

data class ServiceTypes(
    @SerializedName("Default") val default: ServiceFeeObject,
    @SerializedName("Collection") val collection: ServiceFeeObject,
    @SerializedName("Delivery") val delivery: ServiceFeeObject
)
