/*
 * Marker type for HelpCenterUiModel and SignUpContent; it declares no members.
 */
package app.order.ui

interface OrderDetailsItem
