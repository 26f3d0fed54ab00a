package com.renvalio.menu.network.model

import lz0.i_2
import com.google.gson.annotations.SerializedName

/**
 * Holds only the product id, which is non-null but may be empty.
 */
@i_2
data class MenuSearchItem(
    @SerializedName("id") val id: String,
)
