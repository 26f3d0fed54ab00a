/*
 * Shows one side dish's choices, either as checkbox rows with a collapsible "show more" section or
 * as one button that opens a list-picker dialog, and reports selections to the host. Assigning
 * sideDish rebuilds the child views through updateChoices. For checkboxes, addCheckboxView splits
 * the rows between two containers, and getSelectedCheckboxView maps a choice index back to its row
 * using the same split. For spinner and size types, the chosen index is kept in
 * selectedSideDishSpinnerItemIndex and changes when the host passes a picker result to
 * onSideDishItemSelected. selectedPrice and selectedChoices read from these rows and this index,
 * and the selectedChoices setter writes back to them.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.CompoundButton
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.fragment.app.FragmentActivity

import com.telvinor.android.common.TextProvider
import com.telvinor.android.ui.R
import com.telvinor.android.ui.animation.HideOnAnimationEnd
import com.telvinor.android.ui.animation.ShowOnAnimationStart
import com.telvinor.android.ui.dialog.TakeawayListPickerDialog
import com.telvinor.android.ui.widget.model.Choice
import com.telvinor.android.ui.widget.model.SideDish

import kotlinx.android.synthetic.main.product_sidedish_item.view.*

import java.math.BigDecimal

class TakeawayProductSideDishItemView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    /**
     * -1 means no picker choice yet: getOrNull(-1) gives null, so selectedPrice stays zero and
     * selectedChoices stays empty until an index is set.
     */
    private var selectedSideDishSpinnerItemIndex: Int = -1
    private val layoutInflater = LayoutInflater.from(context)

    var onListPickerOpenedListener: ((TakeawayProductSideDishItemView) -> Unit)? = null
    var onItemSelectedListener: ((Choice, Boolean) -> Unit)? = null
    var onFoodInfoClickListener: ((View, Choice) -> Unit)? = null
    var onShowMoreLessListener: ((String?, Int) -> Unit)? = null
    var onScrollBy: ((Int) -> Unit)? = null

    var sideDish: SideDish? = null
        set(value) {
            // An equal side dish is ignored, so the rows are not rebuilt and the current checkbox
            // states and picker text are kept.
            if (field == value) return

            field = value


            updateChoices()
        }

    /**
     * Assigned only for spinner and size types in updateChoices; onSideDishItemSelected updates
     * this view when the dialog reports a pick.
     */
    var listPickerView: TakeawayProductSideDishSpinnerItemView? = null

    /**
     * Formats prices for getFormattedTitleWithPrice; the default just uses BigDecimal.toString, so
     * 1.50 becomes "1.50".
     */
    internal var currencyStringCreator: (BigDecimal) -> String = { it.toString() }

    init {
        layoutInflater.inflate(R.layout.product_sidedish_item, this)
        initClickListener()
    }

    private fun initClickListener() {
        // The extra rows start hidden and fully transparent, so the first expand fades them from 0
        // up to 1.
        sidedishChoiceMoreContainer.alpha = 0f
        sidedishChoiceMoreContainer.visibility = View.GONE

        textViewShowLess.text = TextProvider.get("menu", "menu", "show_less")
        showMoreShowLessView.onShowMoreLessListener = {
            if (it == ShowMoreShowLess.STATE.EXPANDED) {
                // Expanding fades the extra rows in over 400 ms; collapsing fades them out over
                // the same time.
                sidedishChoiceMoreContainer.animate().alpha(1f).apply {
                    setListener(ShowOnAnimationStart(sidedishChoiceMoreContainer))
                    setDuration(400)
                    start()
                }
            } else {
                sidedishChoiceMoreContainer.animate().alpha(0f).apply {
                    setListener(HideOnAnimationEnd(sidedishChoiceMoreContainer))
                    setDuration(400)
                    start()
                }
                //make sure the title of the sidedish is visible
                val yPositionOfTitleOnScreen = sidedishTitle.getYPositionOnScreen()
                // When collapsing, the host is asked through onScrollBy to scroll by the title's
                // on-screen Y if the title is not locally visible, so the section heading comes
                // back into view.
                val scrollBounds = Rect()
                rootView.getHitRect(scrollBounds)
                if (!sidedishTitle.getLocalVisibleRect(scrollBounds)) {
                    onScrollBy?.invoke(yPositionOfTitleOnScreen)
                }
            }
            onShowMoreLessListener?.invoke(sideDish?.name, it.value)
        }
    }

    private fun updateChoices() {
        sidedishTitle.text = sideDish?.name
        // Only checkbox side dishes get the 8dp bottom padding under the title; the other types
        // get 0.
        sidedishTitle.setPadding(
            sidedishTitle.paddingLeft,
            sidedishTitle.paddingTop,
            sidedishTitle.paddingRight,
            if (sideDish?.type == SideDish.Type.CHECKBOX) resources.getDimensionPixelSize(
                R.dimen.padding8dp
            )
            else 0
        )

        if (sidedishChoiceContainer.childCount != 0) {
            sidedishChoiceContainer.removeAllViews()
        }
        // Both containers are cleared before rebuilding. If choices is null, the method returns
        // here, so the section shows only its title.
        sidedishChoiceMoreContainer.removeAllViews()
        val choices = sideDish?.choices ?: return
        when (sideDish?.type) {
            SideDish.Type.CHECKBOX -> {
                addCheckboxView()
            }
            SideDish.Type.SPINNER, SideDish.Type.SIZE -> {
                listPickerView = createListPickerView(choices)
                sidedishChoiceContainer.addView(listPickerView)
                // Picker types never use the show-more toggle.
                showMoreTextViewContainer.visibility = GONE
            }
            null -> Unit
        }
    }

    private fun addCheckboxView() {
        val checkbox = sideDish ?: return
        val choices = checkbox.choices ?: return
        if (checkbox.type != SideDish.Type.CHECKBOX) return

        val size = choices.size
        // With the limits 4 and 3, five choices put 3 rows in the main container and 2 in the
        // extra one, and the label shows 2. Four choices all stay in the main container with no
        // toggle.
        if (size > SHOW_MORE_COUNT) {
            for (i in 0 until ROWS_SHOWN_BEFORE_SHOW_MORE) {
                sidedishChoiceContainer.addView(createCheckboxView(choices[i]))
            }
            if (ROWS_SHOWN_BEFORE_SHOW_MORE < size) {
                for (i in ROWS_SHOWN_BEFORE_SHOW_MORE until size) {
                    sidedishChoiceMoreContainer.addView(createCheckboxView(choices[i]))
                }
            }
            showMoreTextViewContainer.visibility = View.VISIBLE

            textViewShowMore.text = TextProvider.get(
                "menu",
                "menu",
                "show_more"
            ).replace("{amount}", "${size - ROWS_SHOWN_BEFORE_SHOW_MORE}")
        } else {
            for (item in choices) {
                sidedishChoiceContainer.addView(createCheckboxView(item))
            }
            showMoreTextViewContainer.visibility = View.GONE
        }
    }

    /**
     * The first argument must be the total number of choices, not a count of checked ones, so the
     * index maps the same way addCheckboxView placed the rows. For example, with 6 choices, index
     * 4 is child 1 of the extra container.
     */
    private fun getSelectedCheckboxView(
        numOfSelectedChoices: Int,
        index: Int
    ): TakeawayProductSideDishCheckboxItemView {
        return if (numOfSelectedChoices > SHOW_MORE_COUNT) {
            if (index < ROWS_SHOWN_BEFORE_SHOW_MORE) {
                sidedishChoiceContainer.getChildAt(index) as TakeawayProductSideDishCheckboxItemView
            } else {
                sidedishChoiceMoreContainer.getChildAt(index - ROWS_SHOWN_BEFORE_SHOW_MORE) as TakeawayProductSideDishCheckboxItemView

            }
        } else {
            sidedishChoiceContainer.getChildAt(index) as TakeawayProductSideDishCheckboxItemView
        }
    }

    /**
     * Picker types give the selected choice's price, or zero before a pick. Checkbox types add up
     * the checked rows, so rows of 0.50 and 1.00 give 1.50. If there is no side dish, the result
     * is null.
     */
    val selectedPrice: BigDecimal? get() {
        var price: BigDecimal = BigDecimal.ZERO
        val checkbox = sideDish
        when (checkbox?.type) {
            SideDish.Type.SPINNER, SideDish.Type.SIZE -> {
                price = checkbox.choices?.getOrNull(selectedSideDishSpinnerItemIndex)?.price ?: price
            }
            SideDish.Type.CHECKBOX -> {
                checkbox.choices?.forEachIndexed { index, item ->
                    val numOfSelectedChoices = checkbox.choices?.size ?: 0
                    if (getSelectedCheckboxView(numOfSelectedChoices, index).checked) {
                        price = price.add(item.price)
                    }
                }
            }
            else -> {
                return null
            }
        }
        return price
    }

    /**
     * Returns the checked choices in list order, or the single picked choice. It returns an empty
     * list when there is no side dish or type.
     */
    var selectedChoices: List<Choice>? get() {
        val selectedSideDishes = mutableListOf<Choice>()
        val checkbox = sideDish
        when (checkbox?.type) {
            SideDish.Type.SPINNER, SideDish.Type.SIZE -> {
                checkbox.choices?.getOrNull(selectedSideDishSpinnerItemIndex)?.let {
                    selectedSideDishes.add(
                        it
                    )
                }
            }
            SideDish.Type.CHECKBOX ->
                checkbox.choices?.forEachIndexed { index, item ->
                    val numOfSelectedChoices = checkbox.choices?.size ?: 0
                    if (getSelectedCheckboxView(numOfSelectedChoices, index).checked) {
                        selectedSideDishes.add(item)
                    }
                }
            else -> {
                return emptyList()
            }
        }
        return selectedSideDishes
    }

    set(selectedChoices) {
        // Does nothing if there is no side dish or it has no choices.
        val checkbox = sideDish ?: return
        val choices = checkbox.choices ?: return
        when (checkbox.type) {
            SideDish.Type.CHECKBOX -> {
                // Each row is checked exactly when its choice is in the given list, by equality; a
                // null list unchecks every row.
                choices.forEachIndexed { index, item ->
                    val numOfSelectedChoices = checkbox.choices?.size ?: 0
                    getSelectedCheckboxView(numOfSelectedChoices, index).checked =
                        selectedChoices?.contains(item) == true
                }
            }
            SideDish.Type.SPINNER, SideDish.Type.SIZE -> {
                // The picked choice is matched by equality, and each match sets the index and the
                // button text. If nothing matches, the state stays the same. A null or empty list
                // selects index 0 and tells the host, which throws if choices is empty.
                selectedChoices?.firstOrNull()?.let { selectedChoice ->
                    choices.forEachIndexed { index, item ->
                        if (item == selectedChoice) {
                            selectedSideDishSpinnerItemIndex = index
                            findViewById<TakeawayButton>(R.id.sideDishListPicker).text = getFormattedTitleWithPrice(item)
                        }
                    }
                } ?: run {
                    selectedSideDishSpinnerItemIndex = 0
                    onItemSelectedListener?.invoke(choices[selectedSideDishSpinnerItemIndex], true)
                }
            }
            else -> {
                // Any other type, including a null type, is treated as an error here.
                throw IllegalStateException("type should be checkbox or spinner")
            }
        }
    }

    /**
     * Applies a stored show-more state at once, with no animation. Null, or any value other than
     * EXPANDED's, collapses the section.
     */
    fun restoreShowMoreState(value: Int?) {
        val checkbox = sideDish ?: return
        val choices = checkbox.choices ?: return
        if (checkbox.type != SideDish.Type.CHECKBOX) return

        if (value == null || value != ShowMoreShowLess.STATE.EXPANDED.value) {
            showMoreShowLessView.setViewState(ShowMoreShowLess.STATE.COLLAPSED)
            sidedishChoiceMoreContainer.visibility = View.GONE
            sidedishChoiceMoreContainer.alpha = 0f
        } else {
            showMoreShowLessView.setViewState(ShowMoreShowLess.STATE.EXPANDED)
            sidedishChoiceMoreContainer.alpha = 1f
            sidedishChoiceMoreContainer.visibility = View.VISIBLE
        }
    }

    /**
     * Rows are inflated without a parent and tagged with the choice name. Size-type side dishes
     * never show the food-info icon or get a food-info callback.
     */
    private fun createCheckboxView(item: Choice): TakeawayProductSideDishCheckboxItemView {
        return (layoutInflater.inflate(
            R.layout.product_sidedish_checkbox_item_view,
            null
        ) as TakeawayProductSideDishCheckboxItemView).apply {
            text = getFormattedTitleWithPrice(item)
            tag = item.name
            showFoodInfoImage = item.showFoodInfoImage && sideDish?.type != SideDish.Type.SIZE
            // Each check change is sent to the host first, then the row's spoken description is
            // updated to match.
            findViewById<AppCompatCheckBox>(R.id.checkBoxSidedish).setOnCheckedChangeListener { checkBox, isChecked ->
                onItemSelectedListener?.invoke(item, isChecked)
                setSelectedSideDishChoiceAccessibility(
                    checkBox,
                    isChecked
                )
            }

            findViewById<TakeawayTextView>(R.id.sideDishCheckboxInfoWarning).apply {
                text = item.infoWarning
                visibility = if (item.infoWarning.isNullOrBlank()) View.GONE else View.VISIBLE
            }

            findViewById<TakeawayTextView>(R.id.sideDishCheckboxExcludedFromMinimum).apply {
                visibility = if (item.excludedFromMinimum) View.VISIBLE else View.GONE
            }

            (findViewById<AppCompatCheckBox>(R.id.checkBoxSidedish).parent as ViewGroup).contentDescription =
                item.contentDescription

            if (sideDish?.type != SideDish.Type.SIZE) {
                onFoodInformationClickListener = { onFoodInfoClickListener?.invoke(it, item) }
            } else {
                onFoodInformationClickListener = null
            }
        }
    }

    /**
     * The button first shows the first choice. Tapping it tells the host, then opens the dialog
     * with the formatted titles and the current index, which is -1 before any pick. The context
     * must be a FragmentActivity.
     */
    private fun createListPickerView(items: List<Choice>?): TakeawayProductSideDishSpinnerItemView {
        return (layoutInflater.inflate(
            R.layout.product_sidedish_spinner_item_view,
            null
        ) as TakeawayProductSideDishSpinnerItemView).apply {
            findViewById<TakeawayButton>(R.id.sideDishListPicker).run {
                contentDescription = this@TakeawayProductSideDishItemView.sideDish?.name
                text = items?.get(0)?.let { getFormattedTitleWithPrice(it) }
                setOnClickListener {

                    onListPickerOpenedListener?.invoke(this@TakeawayProductSideDishItemView)

                    // The side dish hashCode works as the dialog's id. onSideDishItemSelected
                    // compares against it, so a result meant for another side dish view is
                    // ignored.
                    val dialog = TakeawayListPickerDialog.newInstance(
                        sideDish?.hashCode() ?: 0,
                        sideDish?.name ?: "",
                        items?.map { getFormattedTitleWithPrice(it) }!!,
                        TextProvider.get(
                            "takeaway",
                            "dialog",
                            "cancel_dialog"
                        ),
                        TextProvider.get(
                            "takeaway",
                            "dialog",
                            "select_dialog"
                        ),
                        selectedSideDishSpinnerItemIndex
                    )
                    dialog.show(
                        (context as FragmentActivity).supportFragmentManager,
                        "dialog"
                    )

                }
            }

            items?.let {
                // Food info starts with the first choice; onSideDishItemSelected replaces it with
                // the picked one.
                showFoodInfoImage = it[0].showFoodInfoImage
                onFoodInformationClickListener = { view -> onFoodInfoClickListener?.invoke(view, items[0]) }
            }


            this.items = items?.map { getFormattedTitleWithPrice(it) }
        }
    }

    /**
     * The type argument is the dialog id. A null sideDish has hashCode 0, which matches the 0 the
     * dialog gets in that case. The index is stored before the null checks, and an index outside
     * choices throws.
     */
    fun onSideDishItemSelected(index: Int, type: Int) {
        if (type != sideDish.hashCode()) {
            return
        }

        selectedSideDishSpinnerItemIndex = index
        val checkbox = sideDish ?: return
        val choices = checkbox.choices ?: return
        val selectedItem = choices[index]
        listPickerView?.run {
            findViewById<TakeawayButton>(R.id.sideDishListPicker).text =
                getFormattedTitleWithPrice(selectedItem)
            showFoodInfoImage = selectedItem.showFoodInfoImage

            findViewById<TakeawayTextView>(R.id.sideDishSpinnerInfoWarning).apply {
                text = selectedItem.infoWarning
                // Here a blank but non-empty warning still shows the warning view, unlike checkbox
                // rows, which use isNullOrBlank.
                visibility = if (selectedItem.infoWarning.isNullOrEmpty()) View.GONE else View.VISIBLE
            }

            findViewById<TakeawayTextView>(R.id.sideDishSpinnerExcludedFromMinimum).apply {
                visibility = if (selectedItem.excludedFromMinimum) View.VISIBLE else View.GONE
            }

            // The host gets the picked choice as selected (true) and is never told the earlier
            // choice was dropped.
            onItemSelectedListener?.invoke(selectedItem, true)

            onFoodInformationClickListener = { view -> onFoodInfoClickListener?.invoke(view, selectedItem) }

            //announce for Talkback
            this@TakeawayProductSideDishItemView.announceForAccessibility(
                TextProvider.get(
                    context.getString(R.string.accessibility_page),
                    context.getString(R.string.accessibility_menu_section),
                    context.getString(
                        R.string.accessibility_menu_sidedish_selected
                    )
                ).replace(
                    "\$sidedish",
                    "${checkbox.name} ${choices[index].name}"
                )
            )
            // Moves accessibility focus to the picker after the announcement, so reading continues
            // from the changed control.
            this@run.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }
    }

    private fun setSelectedSideDishChoiceAccessibility(view: CompoundButton, isChecked: Boolean) {
        val choiceSelected = TextProvider.get(
            context.getString(R.string.accessibility_page),
            context.getString(R.string.accessibility_general_section),
            context.getString(
                R.string.accessibility_general_selected
            )
        )
        val choiceUnselected = TextProvider.get(
            context.getString(R.string.accessibility_page),
            context.getString(R.string.accessibility_general_section),
            context.getString(
                R.string.accessibility_general_unselected
            )
        )
        // A description with no prefix gets "choiceSelected: " or "choiceUnselected: " added in
        // front. After that, each toggle swaps only the first prefix, so a checked row described
        // as "Fries" reads "choiceSelected: Fries" and becomes "choiceUnselected: Fries" when
        // unchecked.
        val parent = view.parent as ViewGroup?
        when {
            //parent is null or contentDescription is null
            parent?.contentDescription == null -> {
                //do nothing
            }
            //content description starts with choiceSelected but needs to be unselected
            parent.contentDescription.startsWith(choiceSelected) -> {
                if (!isChecked) {
                    parent.contentDescription =
                        parent.contentDescription.toString()
                            .replaceFirst(choiceSelected, choiceUnselected)
                }
            }
            //content description starts with choiceUnselected but needs to be selected
            parent.contentDescription.startsWith(choiceUnselected) -> {
                if (isChecked) {
                    parent.contentDescription =
                        parent.contentDescription.toString()
                            .replaceFirst(choiceUnselected, choiceSelected)
                }
            }
            //append the choiceUnselected or choiceSelected to string being read by Talkback
            else -> {
                parent.contentDescription =
                    if (isChecked) "$choiceSelected: ${parent.contentDescription}" else "$choiceUnselected: ${parent.contentDescription}"
            }
        }
    }

    private fun getFormattedTitleWithPrice(choice: Choice): String {

        // Size choices always show the bare price. Other choices show "(+ x)" or "(- x)" using the
        // absolute value, or only the name at zero. With the default formatter, price -0.50 gives
        // "Fries   (- 0.50)".
        return if (sideDish?.type == SideDish.Type.SIZE) {
            "${choice.name}   ${currencyStringCreator(choice.price)}"
        } else if (choice.price > BigDecimal.ZERO) {
            "${choice.name}   (+ ${currencyStringCreator(choice.price.abs())})"
        } else if (choice.price < BigDecimal.ZERO) {
            "${choice.name}   (- ${currencyStringCreator(choice.price.abs())})"
        } else {
            choice.name
        }
    }

    companion object {
        /**
         * Up to SHOW_MORE_COUNT choices show all rows; beyond that, only the first
         * ROWS_SHOWN_BEFORE_SHOW_MORE stay visible.
         */
        private const val ROWS_SHOWN_BEFORE_SHOW_MORE = 3
        private const val SHOW_MORE_COUNT = 4
    }
}
