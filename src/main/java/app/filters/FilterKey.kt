/*
 * Identifies a filter by its id together with an optional vertical.
 */
package app.filters

import app.result2.Option
import filters.Filter
import restaurant.model2.Vertical2

internal data class FilterKey(val filterId: Filter.FilterId, val verticalId: Option<Vertical2>)
