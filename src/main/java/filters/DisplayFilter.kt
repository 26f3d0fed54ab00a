/*
 * Carries a filter's id, label and selection state for display only.
 */
package filters

data class DisplayFilter(val id: Filter.FilterId, val displayName: String, val isSelected: Filter.FilterSelection)
