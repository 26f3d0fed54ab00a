/*
 * Declares a private marker interface with no members, visible only within its file.
 */
package pie.components

private interface CheckoutItem
