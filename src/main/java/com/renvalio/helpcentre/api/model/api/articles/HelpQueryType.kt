package com.renvalio.helpcentre.api.model.api.articles

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ph.c_2

@Parcelize
data class HelpQueryType(
    @c_2("id") val id: String?,
    @c_2("displayName") val displayName: String,
    @c_2("selected") val selected: Boolean = false
) : Parcelable {
    /**
     * The string form is displayName alone; id and selected never appear.
     */
    override fun toString() = displayName
}
