package app.compensation.display

import ph.c_2

/**
 * value is typed Any?, so its runtime type depends on the payload.
 */
data class ButtonEvent(
    @c_2("category")
    val category: String?,
    @c_2("action")
    val action: String?,
    @c_2("label")
    val label: String?,
    @c_2("value")
    val value: Any?
)
