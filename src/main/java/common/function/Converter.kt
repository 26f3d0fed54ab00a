/*
 * Declares a generic interface with two type parameters and no members.
 */
package common.function

interface Converter<F, A>
