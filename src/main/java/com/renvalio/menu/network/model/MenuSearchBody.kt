package com.renvalio.menu.network.model

import lz0.i_2
import com.google.gson.annotations.SerializedName

/**
 * The product list may be empty; the type only forbids null.
 */
@i_2
data class MenuSearchBody(
    @SerializedName("products") val products: List<MenuSearchItem>
)
