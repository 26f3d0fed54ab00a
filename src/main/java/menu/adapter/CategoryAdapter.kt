/*
 * Lists categories in one kind of Compose row, marking one as selected and handing each row a
 * click callback that takes a String. setCategories replaces the whole list and redraws every row.
 */
package menu.adapter

import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView

import com.renvalio.menu.model.DisplayCategory
import com.renvalio.menu.ui.adapter.UnknownViewHolderException

import menu.viewholder.AllCategoriesViewHolder

public class CategoryAdapter(
    private val selectedCategoryId: String?,
    private val clickListener: (String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var categories: List<DisplayCategory> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        0 -> AllCategoriesViewHolder(ComposeView(parent.context))
        else -> throw UnknownViewHolderException
    }

    public fun setCategories(displayCategories: List<DisplayCategory>) {
        this.categories = displayCategories
        notifyDataSetChanged()
    }


    /**
     * All categories are shown by the same compose view holder, so every
     * position uses view type 0.
     */
    override fun getItemViewType(position: Int): Int = 0

    /**
     * With no category id given, the last category counts as selected; the list is not empty here,
     * since binding only happens for positions below getItemCount.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        (holder as AllCategoriesViewHolder).bind(categories[position], selectedCategoryId ?: categories.last().id, clickListener)
    }

    override fun getItemCount(): Int = categories.size

    internal companion object
}
