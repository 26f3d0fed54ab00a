/*
 * Supplies an integer on demand; where it comes from is left to implementations.
 */
package number

interface NumberProvider {
    fun getNumber(): Int
}
