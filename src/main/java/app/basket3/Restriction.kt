/*
 * Wraps one restriction type read from JSON; the type may be null.
 */
package app.basket3

import com.google.gson.annotations.SerializedName

data class Restriction(
        @SerializedName("Type")
        var type: RestrictionType?
)
