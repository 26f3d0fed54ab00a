/*
 * Shows a horizontal row of category tabs from a list of DisplayCategory, diffed by
 * CategoryDiffCallback, and tracks one selected index. CategoryTabPresenter draws each tab, sets
 * its selected look and wires its click. setSelectedIndex moves the selection and asks
 * RecyclerView to rebind only the old and new rows, so the presenter redraws those two tabs.
 */
package menu.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.menu.binding.CategoryTabPresenter
import app.menu.binding2.CategoryHorizontalBinding
import com.renvalio.menu.model.DisplayCategory
import menu.viewholder.CategoryViewHolder

internal class CategoryAdapter2(
    private val categoryBinder: CategoryTabPresenter,
    private val onClick: (categoryId: String) -> Unit
) : ListAdapter<DisplayCategory, CategoryViewHolder>(CategoryDiffCallback) {

    /**
     * Starts at 0, so the first row is passed to the presenter as selected until setSelectedIndex
     * is called.
     */
    private var selectedIndex = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        return CategoryHorizontalBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).run(::CategoryViewHolder)
    }

    /**
     * The click lambda reports the id of the item that was bound to the row.
     */
    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        // Read once into a local so that the click lambda and the presenter both see the same id.
        val boundCategoryId = getItem(position).id
        categoryBinder.bindTab(
            categoryId = boundCategoryId,
            category = getItem(position).title,
            selectedCategoryPosition = selectedIndex,
            position = position,
            view = holder,
            onClick = { onClick(boundCategoryId) }
        )
    }

    // Notify the item that was old/new when the tab indexing changes
    fun setSelectedIndex(value: Int) {
        val previousIndex = selectedIndex
        selectedIndex = value
        // Both rows are rebound; for example, moving from 2 to 5 rebinds rows 2 and 5, and setting
        // the same index again notifies that one row twice.
        notifyItemChanged(previousIndex)
        notifyItemChanged(value)
    }
}
