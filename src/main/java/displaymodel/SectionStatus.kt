package displaymodel

import com.renvalio.utilities.text.TextResource

/**
 * Status label of a product info section.
 */
sealed interface SectionStatus

data class Verified(val label: TextResource) : SectionStatus

data class Unverified(val label: TextResource) : SectionStatus

/**
 * Statuses of sections that carry no verification, such as the free-text additional info.
 */
object Kinds {
    object Additional : SectionStatus
}
