package com.renvalio.menu.network.model

import kotlinx.serialization.Serializable

/**
 * The dish recommendations response: its themes, each with its recommended dishes.
 */
@Serializable
data class Dishes(
    val themes: List<Theme>,
)
