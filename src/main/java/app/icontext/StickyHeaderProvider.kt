/*
 * Supplies header positions and header views to StickyHeaderDecoration.
 */
package app.icontext

import android.view.View
import android.view.ViewGroup

internal interface StickyHeaderProvider {
    fun isHeaderPosition(position: Int): Boolean
    fun createHeaderView(position: Int, parent: ViewGroup): View
}
