/*
 * Declares one method that compares two InlineType values; TypeSystemContext extends this
 * interface.
 */
package typesystem

interface TypeEqualityChecker {
    fun equalTypes(first: InlineType, second: InlineType): Boolean
}
