/*
 * Drives the restaurant filter page as a RecyclerView list. Each FilterPageListItem becomes a row:
 * getItemViewType picks its view type, onCreateViewHolder builds the holder, and onBindViewHolder
 * fills and wires the widgets. Every user action on a row goes back through the view model via
 * setFilterValue or resetFilters. The adapter keeps no filter state of its own and relies on a new
 * list being submitted to show the result. The diff callback at the bottom marks every row as
 * changed, so each submission rebinds all rows, and setCounterText fades a counter label only when
 * its text really changes.
 */
package com.telvinor.android.activity.content

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.ListAdapter
import com.telvinor.android.R
import com.telvinor.android.core.restaurantlist.CheckboxTransformation
import com.telvinor.android.core.restaurantlist.DiscountFilterTransformation
import com.telvinor.android.core.restaurantlist.FilterPageListItem
import com.telvinor.android.core.restaurantlist.FilterPageListTitle
import com.telvinor.android.core.restaurantlist.FilterPageResetButton
import com.telvinor.android.core.restaurantlist.FreeDeliveryTransformation
import com.telvinor.android.core.restaurantlist.MinimumOrderAmountFilterTransformation
import com.telvinor.android.core.restaurantlist.RadioTransformation
import com.telvinor.android.core.restaurantlist.RatingBarTransformation
import com.telvinor.android.core.restaurantlist.RatingFilterTransformation
import com.telvinor.android.core.restaurantlist.RestaurantListViewModel
import com.telvinor.android.core.restaurantlist.SodexoFilterTransformation
import com.telvinor.android.core.restaurantlist.SortingTransformation
import com.telvinor.android.core.restaurantlist.SpinnerTransformation
import com.telvinor.android.core.restaurantlist.ToggleTransformation
import com.telvinor.android.core.restaurantlist.WeldeTorFilterTransformation
import com.telvinor.android.repositories.enums.SortingValue
import com.telvinor.android.ui.util.CheckboxFilterViewHolder
import com.telvinor.android.ui.util.FilterResetButtonViewHolder
import com.telvinor.android.ui.util.FilterTitleViewHolder
import com.telvinor.android.ui.util.FilterViewHolder
import com.telvinor.android.ui.util.RadioFilterViewHolder
import com.telvinor.android.ui.util.RadioGroupFilterViewHolder
import com.telvinor.android.ui.util.RatingBarFilterViewHolder
import com.telvinor.android.ui.util.SpinnerFilterViewHolder
import com.telvinor.android.ui.util.ToggleFilterViewHolder
import com.telvinor.android.ui.widget.TakeawayTextView
import com.telvinor.android.ui.widget.setTranslatableText
import com.telvinor.android.ui.widget.setTranslatableTextValueReplacement
import java.math.BigDecimal
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.recyclerview.widget.DiffUtil

/**
 * currencyStringCreator turns a BigDecimal amount into display text and is used only for the
 * minimum order radio labels; viewModel receives every filter change.
 */
class RestaurantFilterAdapter(private val viewModel: RestaurantListViewModel, private val currencyStringCreator: (BigDecimal) -> String) :
    ListAdapter<FilterPageListItem, FilterViewHolder>(filterDiffCallback) {

    /**
     * viewType is one of the companion constants returned by getItemViewType, so each new constant
     * needs a branch both there and here; any other value throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            FILTER_HEADER -> FilterTitleViewHolder(inflater.inflate(R.layout.filter_header, parent, false))
            FILTER_RESET_BUTTON -> FilterResetButtonViewHolder(inflater.inflate(R.layout.filter_reset_button, parent, false))
            RADIO_FILTER -> RadioGroupFilterViewHolder(inflater.inflate(R.layout.filter_radiogroup, parent, false))
            RATING_FILTER -> RatingBarFilterViewHolder(inflater.inflate(R.layout.filter_rating, parent, false))
            SPINNER_FILTER -> SpinnerFilterViewHolder(inflater.inflate(R.layout.filter_spinner, parent, false))
            CHECKBOX_FILTER -> CheckboxFilterViewHolder(inflater.inflate(R.layout.filter_checkbox, parent, false))
            TOGGLE_FILTER -> ToggleFilterViewHolder(inflater.inflate(R.layout.filter_switch, parent, false))
            else -> throw IllegalStateException("unknown viewtype $viewType")
        }
    }

    /**
     * Binding dispatches on the item's concrete class, while getItemViewType dispatches on its
     * interfaces; the two must pick matching holders, or the casts below throw ClassCastException.
     */
    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        // a recycled holder may have been collapsed before, so restore it first
        setItemVisibility(holder, isVisible = true)
        holder.itemView.visibility = View.VISIBLE
        val item = getItem(position)
        if (item is FilterPageListTitle) {
            (holder as FilterTitleViewHolder).component1().run {
                setupFilterTitle(this, item)
            }
        } else if (item is FilterPageResetButton) {
            (holder as FilterResetButtonViewHolder).component1().run {
                setTranslatableText(context.getString(R.string.restaurants_page), context.getString(R.string.restaurant_filter_section),
                    context.getString(R.string.restaurant_filter_reset_filters))

                setOnClickListener {
                    viewModel.resetFilters()
                }
            }
        } else if (item is RadioTransformation<*>) {
            (holder as RadioGroupFilterViewHolder).component1().also { radioLayout ->
                // only rebuild the radio buttons when the number of options changed
                val options = item.options.takeUnless { options -> radioLayout.childCount == options.size }
                // Example: with four options and four child rows the existing rows are kept; with
                // five options the group is emptied and five rows are inflated. Each row keeps its
                // RadioFilterViewHolder in its tag, which setupRadioTransformations reads back by
                // child index, so child order must follow option order.
                options?.also {
                    radioLayout.removeAllViews()
                    options.forEach {
                        LayoutInflater.from(radioLayout.context).inflate(R.layout.filter_radio, radioLayout, false).also { radioButton ->
                            radioButton.tag = RadioFilterViewHolder(radioButton)
                            radioLayout.addView(radioButton)
                        }
                    }
                }

                // setupRadioTransformations only fills MinimumOrderAmountFilterTransformation
                // items; other radio items get rows with no text or listeners from it.
                setupRadioTransformations(radioLayout, item)
            }
        } else if (item is RatingFilterTransformation) {
            (holder as RatingBarFilterViewHolder).component1().apply {
                setRating(item.currentValue)
                // The rating listener is replaced on every bind so that a recycled holder reports
                // changes for the item now bound.
                setOnRatingChanged { viewModel.setFilterValue(item, it) }
                setCounters(item.counters)
            }
        } else if (item is DiscountFilterTransformation) {
            val (checkbox, checkboxLabel, checkboxCounter) = holder as CheckboxFilterViewHolder
            checkboxLabel.setTranslatableText("restaurants", "filter", "discounts")
            setupCheckboxUI(checkboxCounter, item, checkbox, holder)
        } else if (item is WeldeTorFilterTransformation) {
            val (checkbox, checkboxLabel, checkboxCounter) = holder as CheckboxFilterViewHolder
            checkboxLabel.setTranslatableText("restaurants", "filter", "tellenia")
            setupCheckboxUI(checkboxCounter, item, checkbox, holder)
        } else if (item is SodexoFilterTransformation) {
            val (checkbox, checkboxLabel, checkboxCounter) = holder as CheckboxFilterViewHolder
            checkboxLabel.setTranslatableText("restaurants", "filter", "sodexo")
            // A missing counter counts as zero; the Sodexo row is then collapsed to zero height
            // instead of removed, so list positions still match the submitted list.
            val sodColum: Int = item.counter ?: 0
            if (sodColum > 0) setupCheckboxUI(checkboxCounter, item, checkbox, holder)
            else setItemVisibility(holder, isVisible = false)
        } else if (item is SortingTransformation) {
            holder as SpinnerFilterViewHolder
            val (spinner) = holder
            // The SortingAdapter is created once per holder and reused on rebinds; only its values
            // are replaced, and that setter refreshes the spinner.
            if (spinner.adapter == null) spinner.adapter = SortingAdapter(spinner.context)

            (spinner.adapter as SortingAdapter).values = item.options
            spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // position indexes the options list just handed to the adapter, so the
                    // matching SortingValue is sent to the view model.
                    viewModel.setFilterValue(item, item.options[position])
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
            spinner.setSelection(item.options.indexOf(item.currentValue))
        } else if (item is FreeDeliveryTransformation) {
            val (title, toggle) = holder as ToggleFilterViewHolder
            title.setTranslatableText("restaurants", "restaurant", "delivery_free")
            toggle.isChecked = item.currentValue
            toggle.setOnCheckedChangeListener { _, isChecked ->
                viewModel.setFilterValue(item, isChecked)
            }
            // Clicking anywhere on the row flips the switch, which goes through the same checked
            // listener as a direct tap.
            holder.itemView.setOnClickListener { toggle.toggle() }
        }
    }

    /**
     * Collapsing works through the layout params height: 0 hides the row while it keeps its
     * adapter position, and WRAP_CONTENT restores its natural size. The itemView must already have
     * layout params.
     */
    private fun setItemVisibility(holder: FilterViewHolder, isVisible: Boolean) {
        holder.itemView.layoutParams.height = if (isVisible) ViewGroup.LayoutParams.WRAP_CONTENT else 0
    }

    /**
     * Picks the section header text from the filter class the title belongs to; some headers use
     * string resources for page, section and key, others literal keys.
     */
    private fun setupFilterTitle(textView: TextView, item: FilterPageListTitle) {
        when (item.filterClass) {
            SortingTransformation::class.java -> textView.setTranslatableText(
                textView.context.getString(R.string.restaurants_page),
                textView.context.getString(R.string.restaurant_filter_section),
                textView.context.getString(R.string.restaurant_filter_sort_by)
            )

            MinimumOrderAmountFilterTransformation::class.java -> textView.setTranslatableText("restaurants", "header", "sort_min_amount")
            RatingFilterTransformation::class.java -> textView.setTranslatableText(
                textView.context.getString(R.string.restaurants_page), textView.context.getString(R.string.restaurant_filter_section),
                textView.context.getString(R.string.restaurant_filter_restaurant_ratings))

            DiscountFilterTransformation::class.java -> {
                textView.setTranslatableText("restaurants", "filter", "discounts_and_savings")
            }
        }
    }

    /**
     * Radio rows are matched to options by index, so the group must already hold one child per
     * option, as the rebuild step in onBindViewHolder ensures.
     */
    private fun setupRadioTransformations(radioGroup: ViewGroup, item: RadioTransformation<*>) {
        when (item) {
            is MinimumOrderAmountFilterTransformation -> {
                val options = item.options
                options.forEachIndexed { index, option ->
                    val radioHolder = radioGroup.getChildAt(index).tag as RadioFilterViewHolder

                    val (radioButton, radioText, radioCounterText) = radioHolder

                    // Each option is a pair of Float amounts, with the lower bound first.
                    val minimalAmount = option.first
                    val maximalAmount = option.second
                    // Going through toString keeps the decimal form of the Float, so 12.5f becomes
                    // BigDecimal 12.5 rather than its binary expansion.
                    val minimalCurrency = currencyStringCreator.invoke(minimalAmount.toString().toBigDecimal())
                    val maximalCurrency = currencyStringCreator.invoke(maximalAmount.toString().toBigDecimal())

                    // Branch order matters: a negative lower bound means no limit, and (0, 0) must
                    // be tested before a plain zero lower bound. Examples: (-1, 0) shows the
                    // show-all label, (0, 0) the free label, (0, 15) the x-or-less label with "$"
                    // replaced by the formatted 15, and (10, 20) the between text with both
                    // amounts formatted.
                    when {
                        minimalAmount < 0.0f -> radioText.setTranslatableText(
                            radioText.context.getString(R.string.restaurants_page), radioText.context.getString(R.string.restaurant_filter_section),
                            radioText.context.getString(R.string.restaurant_filter_show_all)
                        )

                        minimalAmount == 0.0f && maximalAmount == 0.0f -> radioText.setTranslatableText(
                            radioText.context.getString(R.string.restaurants_page), radioText.context.getString(R.string.restaurant_filter_section),
                            radioText.context.getString(R.string.restaurant_filter_free)
                        )

                        minimalAmount == 0.0f -> {
                            radioText.setTranslatableText(
                                radioText.context.getString(R.string.restaurants_page), radioText.context.getString(R.string.restaurant_filter_section),
                                radioText.context.getString(R.string.restaurant_filter_x_or_less)
                            )
                            radioText.setTranslatableTextValueReplacement("$", maximalCurrency)
                        }

                        else -> radioText.text = "Between $minimalCurrency and $maximalCurrency"
                    }

                    // counters is keyed by option pair; a missing entry clears the counter text
                    // here and counts as zero below.
                    radioCounterText.setCounterText(item.counters[option])
                    radioButton.isChecked = option == item.currentValue
                    radioGroup.getChildAt(index).apply {
                        setOnClickListener { viewModel.setFilterValue(item, option) }
                        // Example: a counter of 0, or no counter, leaves the row disabled at alpha
                        // 0.4, while a counter of 3 enables it at full alpha. Clicking the whole
                        // row, not only the radio button, selects this option.
                        val anyRestaurantOpen = (item.counters[option] ?: 0) > 0
                        isEnabled = anyRestaurantOpen
                        alpha = getRadioAlpha(anyRestaurantOpen)
                    }
                }
            }
        }

    }

    /**
     * Shared by the discount, WeldeTor and Sodexo checkbox rows; sets the counter, checked state,
     * enabled state and listeners from one CheckboxTransformation.
     */
    private fun setupCheckboxUI(checkboxCounter: TakeawayTextView, item: CheckboxTransformation, checkbox: AppCompatCheckBox, holder: FilterViewHolder) {
        checkboxCounter.setCounterText(item.counter)
        // The old listener may belong to the item this recycled holder showed before; clearing it
        // first keeps the programmatic isChecked below from calling setFilterValue.
        checkbox.setOnCheckedChangeListener(null)
        checkbox.isChecked = item.currentValue

        // an empty filter stays listed, but disabled
        val anyRestaurantOpen = (item.counter ?: 0) > 0
        holder.itemView.isEnabled = anyRestaurantOpen
        holder.itemView.alpha = getRadioAlpha(anyRestaurantOpen)
        // Attached only after the state is set, so it fires for user changes; the row click at the
        // end toggles the checkbox and so goes through this listener too.
        checkbox.setOnCheckedChangeListener { _, checked ->
            viewModel.setFilterValue(item, checked)
        }
        holder.itemView.setOnClickListener { checkbox.toggle() }
    }

    /**
     * The when has no else, so the compiler accepts it only if these types cover every
     * FilterPageListItem. Branches are tried top down, and an item matching several interfaces
     * gets the first one.
     */
    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is FilterPageListTitle -> FILTER_HEADER
        is FilterPageResetButton -> FILTER_RESET_BUTTON
        is RatingBarTransformation -> RATING_FILTER
        is SpinnerTransformation<*> -> SPINNER_FILTER
        is CheckboxTransformation -> CHECKBOX_FILTER
        is RadioTransformation<*> -> RADIO_FILTER
        is ToggleTransformation -> TOGGLE_FILTER
    }

    /**
     * Used for both radio rows and checkbox rows, so disabled filters look alike.
     */
    private fun getRadioAlpha(anyRestaurantOpen: Boolean) = if (anyRestaurantOpen) 1f else 0.4f

    /**
     * View type ids shared by getItemViewType and onCreateViewHolder; only their distinctness
     * matters.
     */
    companion object {
        const val FILTER_HEADER = 0
        const val FILTER_RESET_BUTTON = 1
        const val RADIO_FILTER = 2
        const val RATING_FILTER = 3
        const val SPINNER_FILTER = 4
        const val CHECKBOX_FILTER = 5
        const val TOGGLE_FILTER = 6
    }

    /**
     * Spinner adapter for sort options. It bypasses ArrayAdapter's own storage and serves values
     * instead, so getCount and both view methods read that list.
     */
    class SortingAdapter(context: Context) : ArrayAdapter<SortingValue>(context, R.layout.sorting_spinner_item) {

        var values: List<SortingValue> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun getCount() = values.size

        /**
         * The layout's root must be a TextView, since the view is cast directly; convertView is
         * reused whenever the spinner offers one.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view = convertView
                    ?: LayoutInflater.from(context).inflate(R.layout.sorting_spinner_item, parent, false)
            return (view as TextView).also { it.setTranslatableText(values[position]) }
        }

        /**
         * Works like getView but inflates the drop-down row layout.
         */
        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view = convertView
                    ?: LayoutInflater.from(context).inflate(R.layout.sorting_spinner_list_item, parent, false)
            return (view as TextView).also { it.setTranslatableText(values[position]) }
        }

        /**
         * Maps each SortingValue to a key in the restaurants/header group, and both best match
         * values share one label. DISCOUNTS throws IllegalArgumentException, so the options given
         * to the spinner must not contain it.
         */
        fun TextView.setTranslatableText(value: SortingValue) = setTranslatableText("restaurants", "header",
            when (value) {

                SortingValue.BEST_MATCH_DELIVERY,
                SortingValue.BEST_MATCH_PICKUP -> "sort_best_match"

                SortingValue.REVIEW -> "sort_reviews"

                SortingValue.DISTANCE -> "sort_distance"

                SortingValue.AVERAGE_PRICE -> "sort_avg_price"

                SortingValue.DELIVERY_COST -> "sort_delivery_costs"

                SortingValue.MINIMAL_ORDER -> "sort_min_amount"

                SortingValue.ALPHABETICAL -> "sort_alphabetical"

                SortingValue.ESTIMATED_DELIVERY_TIME -> "sort_estimated_delivery_time"

                SortingValue.NEWEST -> "sort_newest"

                SortingValue.POPULARITY -> "sort_popular"

                SortingValue.DISCOUNTS -> throw IllegalArgumentException("discount sorting is not supported")

            })

    }
}

/**
 * Tells DiffUtil which rows match between two submitted lists.
 */
val filterDiffCallback: DiffUtil.ItemCallback<FilterPageListItem> = object : DiffUtil.ItemCallback<FilterPageListItem>() {
    override fun areItemsTheSame(oldItem: FilterPageListItem, newItem: FilterPageListItem) : Boolean {
        return when {
            // Rows of different classes never match, and titles match only when they head the same
            // filter class. Any two other rows of the same class count as the same row.
            oldItem.javaClass != newItem.javaClass -> false
            oldItem is FilterPageListTitle -> oldItem.filterClass == (newItem as? FilterPageListTitle)?.filterClass
            else -> true
        }
    }

    // Always false, so every matched row is reported as changed and rebound on each submission;
    // this is how updated counters and selected values reach the views.
    override fun areContentsTheSame(oldItem: FilterPageListItem, newItem: FilterPageListItem) = false
}

/**
 * Shows the counter as "(n)", or empty text when counter is null; for example, 12 gives "(12)".
 */
fun TextView.setCounterText(counter: Int?) {
    val newText = counter?.let { "($it)" } ?: ""
    // The view's tag holds the last text requested, not the text shown, so a repeated value starts
    // no new animation even while a fade is still running.
    if (tag != newText) {
        tag = newText
        // The text fades out over 200 ms and is swapped when that ends, then fades back in over
        // 150 ms. The listener is cleared for the fade-in so it does not loop.
        animate().alpha(0f).setListener(
                object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator?) {
                        text = newText
                        animate().alpha(1f).setListener(null).setDuration(150).start()
                    }
                }
        ).setDuration(200).start()
    }
}
