/*
 * Renders one editable row per FormField and writes every edit straight back into the field list
 * it was given. Each bind sets the title from the field name and shows or hides the mandatory
 * marker and error text from the field's flags. It also configures the input by field name: date
 * fields open a picker instead of the keyboard, the address takes longer text, and every other
 * field is capped at 30 characters. The caller owns the list: it reads the edited values, sets
 * hasError, and then asks for a rebind so the errors show.
 */
package com.prinovo.smartDocument.ui.ocr

import android.app.DatePickerDialog
import android.content.res.ColorStateList
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prinovo.sdk.ui.Au10Theme
import com.prinovo.smartDocument_ui.R
import java.util.Calendar
import java.util.Date

internal class FormAdapter(
    private val fields: ArrayList<FormField>
) : RecyclerView.Adapter<FormAdapter.FormViewHolder>() {

    // region Public Methods
    override fun getItemCount(): Int = fields.size
    override fun getItemId(position: Int): Long = position.toLong()
    /**
     * Every position gets its own view type, so RecyclerView only recycles a holder back into the
     * same row, and the listeners and filters attached in bindField stay with the field they were
     * set up for.
     */
    override fun getItemViewType(position: Int): Int = position
    /**
     * The second argument is the view type, which here equals the position; every row inflates the
     * same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup,position: Int): FormViewHolder = inflateViewHolder(parent, position)
    override fun onBindViewHolder(holder: FormViewHolder,position: Int) { bindField(holder, position) }
    // endregion Public Methods

    // region Private Methods
    private fun inflateViewHolder(parent: ViewGroup, viewType: Int): FormViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.au10_form_list_item, parent, false)
        return FormViewHolder(view)
    }
    private fun bindField(holder: FormViewHolder,position: Int) {
        // The first letter is upper-cased and the camel case is then split, so "dateOfBirth"
        // becomes "Date Of Birth".
        holder.titleView.text = fields[position].name.replaceFirstChar {
            if (it.isLowerCase()) it.titlecase() else it.toString()
        }.toTitleWords()
        holder.titleView.setTextColor(Au10Theme.primaryColor)
        holder.inputView.setTextColor(Au10Theme.infoColor)
        holder.mandatoryView.visibility = if (fields[position].mandatory) View.VISIBLE else View.GONE
        holder.mandatoryView.setTextColor(Au10Theme.failColor)
        // configureInput runs before setText so that the length filter also applies to the value
        // filled in from OCR.
        configureInput(holder.inputView, fields[position].name,  fields[position].value)
        holder.inputView.setText(fields[position].value)
        // The watcher writes into the same FormField instance the presenter holds. Validation and
        // submission therefore see what the user typed, including dates set by the picker through
        // setText.
        holder.inputView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                fields[position].value  = s.toString()
            }
        })
        // Only the date and address fields get an end icon; getIconForField returns 0 for the
        // others, which leaves that slot empty.
        holder.inputView.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0, 0,
            getIconForField(fields[position].name),
            0
        )
        // This padding is in pixels, between the text and the end icon.
        holder.inputView.compoundDrawablePadding = 20
        holder.inputView.compoundDrawableTintList =
            ColorStateList.valueOf(Au10Theme.primaryColor)
        if (fields[position].hasError) {
            holder.inputView.backgroundTintList = ColorStateList.valueOf(Au10Theme.failColor)
            holder.errorView.apply {
                // For "dateOfBirth" the suffix is "date of birth": toTitleWords gives "date Of
                // Birth", which is then lower-cased.
                text = "${holder.errorView.context.getString(R.string.au10_ocr_form_field_error_prefix)} ${fields[position].name.toTitleWords().lowercase()}"
                visibility = View.VISIBLE
                setTextColor(Au10Theme.failColor)
            }
        } else {
            holder.inputView.backgroundTintList = ColorStateList.valueOf(Au10Theme.primaryColor)
            holder.errorView.apply {
                visibility = View.GONE
                // Clearing the text resets a holder that showed an error on an earlier bind.
                text = ""
            }
        }
    }

    /**
     * The three date names get a picker and no length filter, "address" allows 100 characters, and
     * any other name falls through to the 30-character limit.
     */
    private fun configureInput(editText: EditText, tag: String, value: String) {
        when (tag) {
            "dateOfBirth" -> setupDatePicker(editText, value, true)
            "dateOfExpiry" -> setupDatePicker(editText, value, false)
            "dateOfIssue" -> setupDatePicker(editText, value, true)
            "address" -> {
                editText.filters = arrayOf(InputFilter.LengthFilter(100))
                // Removing the height cap lets the address box grow with its text.
                editText.maxHeight = Int.MAX_VALUE
                return
            }

            else -> {
                editText.filters = arrayOf(InputFilter.LengthFilter(30))
                return
            }
        }
    }

    /**
     * Making the field non-focusable stops the soft keyboard from appearing, so a click only opens
     * the picker. The starting date is read from the current text at click time, so it follows
     * earlier picks.
     */
    private fun setupDatePicker(editText: EditText, value: String, allowPast: Boolean) {
        editText.setOnClickListener {
            showDatePicker(OCRPresenter.parseDisplayDate(editText.text.toString()), editText, allowPast, it)
        }
        editText.isFocusable = false
    }

    /**
     * Returns a drawable resource id, or 0 for no icon.
     */
    private fun getIconForField(name: String): Int = when (name) {
        "dateOfBirth",
        "dateOfIssue",
        "dateOfExpiry" -> R.drawable.au10_ic_date

        "address" -> R.drawable.au10_ic_map
        else -> 0
    }

    // Splits camel-case names into space-separated words
    private fun String.toTitleWords(): String {
        val regex = Regex(
            String.format(
                "%s|%s|%s",
                "(?<=[A-Z])(?=[A-Z][a-z])",
                "(?<=[^A-Z])(?=[A-Z])",
                "(?<=[A-Za-z])(?=[^A-Za-z])"
            )
        )
        return this.replace(regex, " ")
    }

    // endregion Private Methods

    // region Nested Classes
    class FormViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(R.id.title)
        val mandatoryView: TextView = itemView.findViewById(R.id.mandatory)
        val errorView: TextView = itemView.findViewById(R.id.error)
        val inputView: EditText = itemView.findViewById(R.id.text)
    }
    // end region Nested Classes

    // region Companion Object
    companion object {
        /**
         * Calendar and DatePicker both use zero-based months, so values pass between them
         * unchanged. When allowPastOnly is true, the latest selectable day is today; the adapter
         * passes true for birth and issue dates, and false for expiry.
         */
        private fun  showDatePicker(initialDate: Date, editText: EditText, allowPastOnly: Boolean, view: View) {
            val calendar = Calendar.getInstance().apply { time = initialDate }
            val year = calendar.get(Calendar.YEAR)
            val month = calendar.get(Calendar.MONTH)
            val day = calendar.get(Calendar.DAY_OF_MONTH)

            val dp = DatePickerDialog(
                editText.context,
                { _: DatePicker, selYear: Int, selMonth: Int, selDay: Int ->
                    val cal = Calendar.getInstance().apply {
                        set(Calendar.YEAR, selYear)
                        set(Calendar.MONTH, selMonth)
                        set(Calendar.DAY_OF_MONTH, selDay)
                    }
                    // Writing through setText fires the row's TextWatcher, which stores the
                    // formatted date in the field.
                    editText.setText(OCRPresenter.formatDisplayDate(cal.time))
                },
                year, month, day
            )
            if (allowPastOnly) {
                dp.datePicker.maxDate = System.currentTimeMillis()
            }
            dp.show()
        }


        // endregion Companion Object
    }
}
