/*
 * Binds one horizontal category tab whose text shows either a category name or the highlights
 * label. Selection shows both as the root view's selected state and as the text colour, which
 * callers set separately.
 */
package menu.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.menu.binding.TabView
import app.menu.binding2.CategoryHorizontalBinding
import app.res2.ThemeAttributes
import app.resources13.StringResourceIds
import io.resolveAttributeData

class CategoryViewHolder(private val binding: CategoryHorizontalBinding) :
  RecyclerView.ViewHolder(binding.root),
  TabView {

    override fun setOnClickListener(onClick: () -> Unit) {
        binding.root.setOnClickListener { onClick.invoke() }
    }

    /**
     * Only toggles the root's selected state; the text colour changes through
     * showSelectedIndicator and hideSelectedIndicator, so callers keep the two in step.
     */
    override fun setSelected(isSelected: Boolean) {
        binding.root.isSelected = isSelected
    }

    override fun showHighlightsIcon() {
        binding.horizontalText.text = binding.root.context.getText(StringResourceIds.menu_highlights)
    }

    override fun showCategoryName(category: String) {
        binding.horizontalText.text = category
    }

    override fun showSelectedIndicator() {
        binding.horizontalText.setTextColor(
            binding.root.context.resolveAttributeData(
                ThemeAttributes.jetColorContentInteractivePrimary
            )
        )
    }

    override fun hideSelectedIndicator() {
        binding.horizontalText.setTextColor(
            binding.root.context.resolveAttributeData(
                ThemeAttributes.jetColorContentInteractiveSecondary
            )
        )
    }
}
