/*
 * True only when both strings are non-empty and identical, so two empty strings never match.
 */
package app.serp

fun matchesPassphrase(passphrase: String, cyleRexQuery: String): Boolean =
    passphrase.isNotEmpty() && cyleRexQuery.isNotEmpty() && passphrase == cyleRexQuery
