/*
 * Consent status values; Gson writes ACCEPTED as the string Accepted.
 */
package app.basket.model

import com.google.gson.annotations.SerializedName

enum class ConsentStatus {
    @SerializedName("Accepted")
    ACCEPTED,
}
