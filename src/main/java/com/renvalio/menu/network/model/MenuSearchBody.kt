package com.renvalio.menu.network.model

import lz0.i_2
import ph.c_2

/**
 * The product list may be empty; the type only forbids null.
 */
@i_2
data class MenuSearchBody(
    @c_2("products") val products: List<MenuSearchItem>
)
