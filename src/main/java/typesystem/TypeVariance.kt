/*
 * Three variances whose toString gives keyword text, such as "in" for IN, instead of the constant
 * name.
 */
package typesystem

enum class TypeVariance(private val presentation: String) {
    IN("in"),
    OUT("out"),
    INV("");

    override fun toString(): String {
        return presentation
    }
}
