/*
 * Size steps that JetCircularProgressIndicator maps to a diameter and stroke width.
 */
package jet.ui.compose

enum class SizeVariant {
    SMALL, LARGE, NORMAL
}
