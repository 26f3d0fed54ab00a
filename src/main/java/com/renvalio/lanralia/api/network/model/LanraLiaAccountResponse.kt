/*
 * Serializable reply holding one flag: whether takeaway pay is linked.
 */
package com.renvalio.lanralia.api.network.model

import kotlinx.serialization.Serializable

@Serializable
data class LanraLiaAccountResponse(val takeawayPayLinked: Boolean)
