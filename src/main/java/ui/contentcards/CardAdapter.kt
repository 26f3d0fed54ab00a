/*
 * Shows a single static item inflated from layoutResId as Braze's empty content cards view. The
 * holder has no binding, so the layout appears as inflated.
 */
package ui.contentcards

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.braze.ui.contentcards.adapters.EmptyContentCardsAdapter

open class CardAdapter(
    @LayoutRes private val layoutResId: Int
) : EmptyContentCardsAdapter() {

    /**
     * Fixed at one so the placeholder layout is shown exactly once.
     */
    override fun getItemCount(): Int = 1

    class PlaceholderViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(layoutResId, parent, false)
        return PlaceholderViewHolder(view)
    }
}
