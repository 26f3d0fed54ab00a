package com.telvinor.android.ui.widget.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A group of choices of a product size; a spinner or the size selector takes one choice, checkboxes any.
 */
@Parcelize
data class SideDish(
    val name: String,
    val type: Type,
    val choices: List<Choice>
) : Parcelable {
    val singleChoice: Boolean get() = type != Type.CHECKBOX

    enum class Type { SPINNER, CHECKBOX, SIZE }
}
