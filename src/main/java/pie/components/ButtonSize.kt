/*
 * Enumerates five button size options, from Large down to ExtraSmall.
 */
package pie.components

enum class ButtonSize {
    Large,
    Medium,
    SmallExpressive,
    SmallProductive,
    ExtraSmall,
}
