package com.renvalio.menu.network.model

import lz0.i_2
import ph.c_2

/**
 * Holds only the product id, which is non-null but may be empty.
 */
@i_2
data class MenuSearchItem(
    @c_2("id") val id: String,
)
