/*
 * Drives the header row where a deep link is typed and looked up, with spinners for region and
 * link type. Input flows out through a DeepLinkSelectionListener: the lookup button sends the
 * typed text with the selected region, and spinner changes send both current selections. Spinner
 * labels are turned back into Region and DeepLinkType values by name. bindDeepLink sets the
 * spinners from enum ordinals and fills the text field.
 */
package deeplinks

import android.content.Context
import android.graphics.Paint
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.SpinnerAdapter
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import app.deeplink2.DeepLinkContext
import app.deeplink2.DeepLinkType
import app.deeplink2.Region
import bribefen.DeepLinkIds
import bribefen.LayoutIds
import app.res2.DrawableIds

internal class DeepLinkLookupViewHolder(itemView: View, private val listener: DeepLinkSelectionListener) : RecyclerView.ViewHolder(itemView) {
    private var deepLinkText = itemView.findViewById<TextInputEditText>(DeepLinkIds.deepLinkText)
    private var regionSpinner: Spinner = itemView.findViewById<Spinner>(DeepLinkIds.deeplinkRegion)
    private var filterTypeSpinner: Spinner = itemView.findViewById<Spinner>(DeepLinkIds.deeplinkFilterType)

    init {
        val clearDrawable = ContextCompat.getDrawable(
            itemView.context,
            DrawableIds.ic_pie_functionality_close_large
        )
        // setCompoundDrawables draws nothing for a drawable without bounds, so the icon is sized
        // to its intrinsic size; a missing drawable is skipped.
        clearDrawable?.setBounds(0, 0, clearDrawable.intrinsicWidth, clearDrawable.intrinsicHeight)
        deepLinkText.setCompoundDrawables(null, null, clearDrawable, null)
        // Touches on the trailing clear icon clear the entered deep link
        deepLinkText.setOnTouchListener { view: View?, event: MotionEvent ->
            if (view is TextInputEditText) {
                // totalPaddingRight includes the trailing icon, so with width 600 and
                // totalPaddingRight 80 any touch at x 520 or more counts as on the icon. Every
                // such event is consumed, but only ACTION_UP clears the text.
                if (event.x >= view.width - view.totalPaddingRight) {
                    when (event.action) {
                        MotionEvent.ACTION_UP -> clearDeepLinkText()
                    }
                    return@setOnTouchListener true
                }
            }
            return@setOnTouchListener false
        }

        val deepLinkDescTitle =
            itemView.findViewById<AppCompatTextView>(DeepLinkIds.deepLinkDescTitle)

        deepLinkDescTitle.paintFlags = deepLinkDescTitle.paintFlags or Paint.UNDERLINE_TEXT_FLAG


        // After the first callback has set the tag, each later callback reports both spinners
        // through submitSelection, including one caused by selectSpinnerItem moving to a different
        // position.
        regionSpinner.tag = false
        regionSpinner.adapter = createSpinnerAdapter(
            itemView.context,
            Region.names()
        )
        // The tag skips the selection callback fired when the adapter is first set
        regionSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                when (regionSpinner.tag == true) {
                    true -> {
                        parent?.getSelectedItem()
                        submitSelection()
                    }
                    else -> regionSpinner.tag = true
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        val lookupButton = itemView.findViewById<AppCompatButton>(DeepLinkIds.lookupButton)
        lookupButton.setOnClickListener { view ->
            if (hasDeepLinkText()) {
                // Region is recovered from the spinner's label by name, and the raw text is sent
                // unchanged.
                listener.onLookupRequested(
                    Region.fromName(regionSpinner.selectedItem.toString()),
                    deepLinkText.text.toString()
                )
            }
        }
        lookupButton.requestFocus()

        // Same gate as the region spinner: the first callback only sets the tag, and later ones
        // submit both selections.
        filterTypeSpinner.tag = false
        filterTypeSpinner.adapter = createSpinnerAdapter(
            itemView.context,
            DeepLinkType.names()
        )
        filterTypeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                when (filterTypeSpinner.tag == true) {
                    true -> {
                        parent?.getSelectedItem()
                        submitSelection()
                    }
                    else -> filterTypeSpinner.tag = true
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * The closed spinner and its dropdown list use separate row layouts.
     */
    private fun createSpinnerAdapter(context: Context, items: List<String>): SpinnerAdapter =
        ArrayAdapter(context, LayoutIds.view_spinner, items).apply {
            setDropDownViewResource(LayoutIds.view_drop_down_list)
        }

    /**
     * Spinner positions come from enum ordinals, while submitted values are looked up by name, so
     * the two agree only when names() lists entries in declaration order.
     */
    fun bindDeepLink(uri: String, deepLinkContext: DeepLinkContext) {
        deepLinkText.setText(uri)
        selectSpinnerItem(regionSpinner, deepLinkContext.region.ordinal)
        selectSpinnerItem(filterTypeSpinner, deepLinkContext.deepLinkType.ordinal)
    }

    fun clearDeepLinkText() {
        deepLinkText.setText("")
    }

    fun getFilterTypeSpinner(): Spinner = filterTypeSpinner

    fun getRegionSpinner(): Spinner = regionSpinner

    /**
     * Any non-empty text passes, including text made only of spaces.
     */
    fun hasDeepLinkText(): Boolean = deepLinkText.text.toString().length > 0

    fun selectSpinnerItem(spinner: Spinner, position: Int) {
        spinner.setSelection(position)
    }

    private fun submitSelection() {
        listener.onRegionAndTypeChanged(
            Region.fromName(regionSpinner.selectedItem.toString()),
            DeepLinkType.fromName(filterTypeSpinner.selectedItem.toString())
        )
    }
}
