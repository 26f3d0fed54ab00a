/*
 * A sealed root for the rows shown in the filter page list.
 */
package com.telvinor.android.core.filter

sealed class FilterPageListItem {
}
