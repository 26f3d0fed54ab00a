/*
 * Immutable pair of a name and an email, compared by value.
 */
package analytics.model2

data class UserDetails(val name: String, val email: String)
