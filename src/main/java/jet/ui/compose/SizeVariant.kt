/*
 * Three size options (normal, small and large), in that declared order.
 */
package jet.ui.compose

enum class SizeVariant { NORMAL, SMALL, LARGE }
