package serp.analytics

import app.collections.anyMatch
import filters.Filter

// ═════════════════════════════════════════════════════════════════════════════
// Filter selection helpers
// ═════════════════════════════════════════════════════════════════════════════

internal fun isFilterAlreadySelected(previouslySelectedFilters: List<Filter>, newlySelectedFilter: String): Boolean =
    !previouslySelectedFilters.anyMatch { it.id == newlySelectedFilter }
