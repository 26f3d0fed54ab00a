/*
 * Enumerates three group size values that carry no extra data.
 */
package models

enum class GroupSize {
    SmallGroup,
    LargeGroup,
    Single
}
