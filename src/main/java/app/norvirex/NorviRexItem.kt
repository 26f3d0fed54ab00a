/*
 * Models a selectable list entry as one of three exclusion variants, which share a title, an
 * optional subtitle and the selection and enabled flags. Each variant's withSelected returns a
 * copy of its own type with only isSelected changed. The variant and all other fields, including
 * isSelectedByBackend, stay as they were, and the original instance is left unaltered.
 */
package app.norvirex

import com.renvalio.utilities.text.TextResource

sealed class NorviRexItem {
    abstract val isSelected: Boolean
    /**
     * Stored separately from isSelected, and withSelected never changes it.
     */
    abstract val isSelectedByBackend: Boolean
    abstract val isEnabled: Boolean
    abstract val title: TextResource
    abstract val subtitle: TextResource?

    abstract fun withSelected(isSelected: Boolean): NorviRexItem

    data class NotExcluded(
        override val isSelected: Boolean,
        override val isSelectedByBackend: Boolean,
        override val isEnabled: Boolean,
        override val title: TextResource,
        override val subtitle: TextResource?,
    ) : NorviRexItem() {
        override fun withSelected(isSelected: Boolean): NorviRexItem {
            return this.copy(isSelected = isSelected)
        }
    }

    data class TemporaryExcluded(
        override val isSelected: Boolean,
        override val isSelectedByBackend: Boolean,
        override val isEnabled: Boolean,
        override val title: TextResource,
        override val subtitle: TextResource?,
        val isExclusionExpired: Boolean = false,
    ) : NorviRexItem() {
        override fun withSelected(isSelected: Boolean): NorviRexItem {
            return this.copy(isSelected = isSelected)
        }
    }

    data class PermanentlyExcluded(
        override val isSelected: Boolean,
        override val isSelectedByBackend: Boolean,
        override val isEnabled: Boolean,
        override val title: TextResource,
        override val subtitle: TextResource? = null,
    ) : NorviRexItem() {
        override fun withSelected(isSelected: Boolean): NorviRexItem {
            return this.copy(isSelected = isSelected)
        }
    }
}
