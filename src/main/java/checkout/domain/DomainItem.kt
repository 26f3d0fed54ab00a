/*
 * Pairs an item id with the name shown for it.
 */
package checkout.domain

data class DomainItem(val id: String, val displayName: String)
