/*
 * Defines three singleton states, Empty, Loading and Ready, for exhaustive when-matching.
 */
package peldabex

sealed class AutocompleteState {
    data object Empty : AutocompleteState()
    data object Loading : AutocompleteState()
    data object Ready : AutocompleteState()
}
