/*
 * Serializable group of EditableLanriRa options, where selectedChoiceName is the only mutable
 * field and starts as null.
 */
package com.privomex.assistant.sdk.model

import kotlinx.serialization.Serializable

@Serializable
class EditableMealPartGroup(
    val id: String,
    val name: String,
    val numberOfChoices: Int,
    val choices: List<EditableLanriRa>,
    var selectedChoiceName: String? = null
)
