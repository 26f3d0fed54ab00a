package app.compensation.display

import ph.c_2

/**
 * The body is a list of separate strings rather than one joined text.
 */
data class Banner(
    @c_2("header")
    val header: String,
    @c_2("body")
    val body: List<String>
)
