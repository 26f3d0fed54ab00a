/*
 * Header cuisine line: either hidden or shown as one already-joined string.
 */
package app.offer.label

interface CuisinesView {
    fun hideCuisines()
    fun showCuisines(cuisines: String)
}
