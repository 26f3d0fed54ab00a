/*
 * A payment card whose checkbox drives its look: every change of the checkbox, by the user or
 * through setIsChecked, swaps the root background between the checked and unchecked drawables.
 * setAllowance builds the allowance label from the amount plus a translated phrase, with the
 * amount larger and bold. setContentDescription copies that label, so it reflects the current
 * amount only when called after setAllowance.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.telvinor.android.common.TextProvider
import com.telvinor.android.ui.R
import kotlinx.android.synthetic.main.tk_pay_item.view.*

class TakeawayPayCard(
    context: Context,
    attributeSet: AttributeSet?,
    defStyleAttr: Int
) : FrameLayout(context, attributeSet, defStyleAttr) {

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(context: Context) : this(context, null, 0)

    init {
        LayoutInflater.from(context).inflate(R.layout.tk_pay_item, this)
        // The listener fires only when the state changes, so the first background comes from the
        // layout.
        useAllowanceCheckBox.setOnCheckedChangeListener { _, checked ->
            tk_pay_root.background = if (checked) {
                context.getDrawable(R.drawable.tk_pay_item_background_checked)
            } else {
                context.getDrawable(R.drawable.tk_pay_item_background_unchecked)
            }
        }
    }

    val isChecked: Boolean
        get() = useAllowanceCheckBox.isChecked
    fun setIsChecked(checked: Boolean) {
        useAllowanceCheckBox.isChecked = checked
    }

    fun setAllowance(amount: String) {
        // For example, amount "12,50" gives "12,50 " plus the translated text, and the spans cover
        // indices 0 until 5, so only the amount is styled.
        val spannable = SpannableStringBuilder("$amount ${TextProvider.get("checkout", "payment", "takeaway_pay_allowance")}")
        // The true flag makes 20 a size in dp, not pixels.
        spannable.setSpan(AbsoluteSizeSpan(20, true), 0, amount.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(StyleSpan(Typeface.BOLD), 0, amount.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        allowanceLabel.text = spannable
    }

    fun setCompanyName(companyName: String) {
        // An empty name hides the label without clearing it, so the old text remains in the hidden
        // view.
        if (companyName.isNotEmpty()) {
            companyNameLabel.text = companyName
            companyNameLabel.visibility = View.VISIBLE
        } else {
            companyNameLabel.visibility = View.GONE
        }
    }

    fun setContentDescription() {
        // Every comma is replaced, including any in the translated text; for example, "12,50"
        // becomes "12.50".
        contentDescription = allowanceLabel.text.replace(",".toRegex(), ".")
    }

}
