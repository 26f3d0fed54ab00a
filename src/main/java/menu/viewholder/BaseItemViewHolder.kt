/*
 * Sealed root of the item selector row holders, so a when over its subclasses can be exhaustive.
 */
package menu.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

sealed class BaseItemViewHolder(view: View): RecyclerView.ViewHolder(view)
