/*
 * A tab bar with exactly two tabs, restaurants and dishes, each tagged with its SearchTabState.
 * Callers select tabs and receive selections as that enum rather than as tab objects. Labels come
 * from TextProvider. Counter updates rebuild a label with the count and reapply the parent's
 * selected or default typeface to match the tab's state.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout
import com.telvinor.android.common.TextProvider

@Suppress("LongParameterList")
class SearchTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TakeawayTabLayout(context, attrs, defStyleAttr) {

    enum class SearchTabState { RESTAURANTS, DISHES }

    /**
     * The text keys are kept so counter updates rebuild the label from the base text instead of
     * appending to a label that already holds a count.
     */
    private val restaurantsTabText = Triple("search", "header", "restaurants")
    private val dishesTabText = Triple("search", "header", "dishes")

    private val restaurantsTab = newTab().apply {
        text = TextProvider.get(restaurantsTabText)
        tag = SearchTabState.RESTAURANTS
    }

    private val dishesTab = newTab().apply {
        text = TextProvider.get(dishesTabText)
        tag = SearchTabState.DISHES
    }

    init {
        addTab(restaurantsTab)
        addTab(dishesTab)
    }

    fun selectSearchMode(modeState: SearchTabState) {
        val tab = when (modeState) {
            SearchTabState.RESTAURANTS -> restaurantsTab
            SearchTabState.DISHES -> dishesTab
        }
        this.selectTab(tab)
    }

    fun setOnSearchTabSelectedListener(searchTabSelectedListener: (state: SearchTabState) -> Unit) {
        // The cast relies on every tab carrying a SearchTabState tag, which holds for the two tabs
        // added in init.
        setOnTabSelectedListener { searchTabSelectedListener(it.tag as SearchTabState) }
    }

    fun updateRestaurantsCounter(counter: Int) {
        // For a counter of 12 the label becomes the base text followed by " (12)".
        restaurantsTab.text = "${TextProvider.get(restaurantsTabText)} ($counter)"
        // The style is reapplied after the text changes and is skipped if the chosen typeface is
        // null.
        val typeface = if (restaurantsTab.isSelected) typefaceTabSelected else typefaceTabDefault

        typeface?.let { setTabTextStyle(restaurantsTab, it) }
    }

    fun updateDishesCounter(counter: Int) {
        dishesTab.text = "${TextProvider.get(dishesTabText)} ($counter)"
        val typeface = if (dishesTab.isSelected) typefaceTabSelected else typefaceTabDefault
        typeface?.let { setTabTextStyle(dishesTab, it) }
    }

}
