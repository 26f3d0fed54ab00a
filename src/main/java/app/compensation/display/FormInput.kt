package app.compensation.display

import ph.c_2

/**
 * Lengths are counted in characters, as the serialized names minCharacterLength and
 * maxCharacterLength state.
 */
data class FormInput(
    @c_2("id")
    val id: String,
    @c_2("type")
    val type: String,
    @c_2("label")
    val label: String,
    @c_2("minCharacterLength")
    val minLength: Int,
    @c_2("maxCharacterLength")
    val maxLength: Int,
    @c_2("placeholder")
    val placeholder: String,
)
