/*
 * Sealed common supertype that the menu RecyclerView view holders extend.
 */
package app.menu.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

sealed class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view)
