/*
 * Looks up two TextViews once when the row is created, then writes title and subtitle strings into
 * them through the TitleSubtitleView methods.
 */
package menu.viewholder

import android.view.View
import android.widget.TextView
import app.menu.itemselector.TitleSubtitleView
import app.resources13.ViewIds

internal class FreeItemHeaderViewHolder(itemView: View) : BaseItemViewHolder(itemView), TitleSubtitleView {
    /**
     * The layout must contain both ids; a missing view makes the non-null field fail at
     * construction.
     */
    private val titleView: TextView = itemView.findViewById(ViewIds.itemSelectorFreeItemHeaderTitle)
    private val subtitleView: TextView = itemView.findViewById(ViewIds.itemSelectorFreeItemHeaderSubtitle)

    override fun setSubtitle(subtitle: String) {
        subtitleView.text = subtitle
    }

    override fun setTitle(title: String) {
        titleView.text = title
    }
}
