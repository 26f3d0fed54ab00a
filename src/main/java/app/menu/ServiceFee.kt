package app.menu

import com.google.gson.annotations.SerializedName

/**
 * The restaurant's service fee settings, one per service type (ServiceFeeMapper).
 */
data class ServiceFee(
    @SerializedName("ServiceTypes") val serviceTypes: ServiceTypes
)
