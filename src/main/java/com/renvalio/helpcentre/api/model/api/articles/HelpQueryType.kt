/*
 * Parcelable query option read through Gson field names; its id may be null and selected defaults
 * to false.
 */
package com.renvalio.helpcentre.api.model.api.articles

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class HelpQueryType(
    @SerializedName("id") val id: String?,
    @SerializedName("displayName") val displayName: String,
    @SerializedName("selected") val selected: Boolean = false
) : Parcelable {
    /**
     * Returns only displayName, so text rendering of this object shows the label, never the id or
     * selected flag.
     */
    override fun toString() = displayName
}
