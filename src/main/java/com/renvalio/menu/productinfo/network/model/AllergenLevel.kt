/*
 * Allergen presence levels; each constant decodes from the camel-case name given in its
 * SerialName.
 */
package com.renvalio.menu.productinfo.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class AllergenLevel {
    @SerialName("contains")
    CONTAINS,

    @SerialName("mayContain")
    MAY_CONTAIN
}
