/*
 * Defines a shared, read-only list of three menu tag strings.
 */
package app.menu.display

val EXCLUSION_TAGS = listOf("exclude-from-order-action", "exclude-from-seo-index", "asap-orders-only")
