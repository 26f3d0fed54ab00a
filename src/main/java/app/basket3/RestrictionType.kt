/*
 * Maps the JSON string Alcohol to the single enum constant ALCOHOL.
 */
package app.basket3

import com.google.gson.annotations.SerializedName

enum class RestrictionType {
    @SerializedName("Alcohol")
    ALCOHOL
}
