package serp.viewmodel

import promotedplacement.IsAnyFilterAppliedUseCaseParameter
import promotedplacement.isAnyFilterApplied

/**
 * Reports whether any filter is applied by handing the parameter straight to isAnyFilterApplied.
 */
fun AnyFilterApplied(parameter: IsAnyFilterAppliedUseCaseParameter): Boolean =
    isAnyFilterApplied(parameter)
