/*
 * Groups a list of selectable items under a type and a display name.
 */
package checkout.domain

data class DomainChoice(val type: String, val displayName: String, val domainItems: List<DomainItem>)
