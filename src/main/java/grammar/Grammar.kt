/*
 * Sealed root type of the grammar node classes in this package.
 */
package grammar

sealed class Grammar
