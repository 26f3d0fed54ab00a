/*
 * Declares an empty object, which has exactly one instance and no members.
 */
package checkout.domain

object Singleton
