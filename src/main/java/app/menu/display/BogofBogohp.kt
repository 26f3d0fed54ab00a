/*
 * Pair of per-category offer flags, both false by default.
 */
package app.menu.display

data class BogofBogohp(
    val hasBogof: Boolean = false,
    val hasBogohp: Boolean = false,
)
