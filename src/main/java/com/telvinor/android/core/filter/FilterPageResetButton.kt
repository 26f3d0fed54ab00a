/*
 * A filter page list row for the reset button, carrying no data.
 */
package com.telvinor.android.core.filter

class FilterPageResetButton : FilterPageListItem()
