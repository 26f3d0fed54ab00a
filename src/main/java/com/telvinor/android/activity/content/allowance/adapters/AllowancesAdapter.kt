/*
 * Shows a list of allowance balances, one row per AllowanceOverviewUiModel. updateAllowances
 * replaces the whole backing list and forces a full redraw. getItemViewType hands back a layout
 * resource id, which onCreateViewHolder inflates directly, so every row uses the same budget
 * layout. Each view holder looks up its views once; bind then fills in the localized texts, greys
 * out parts of the row when the allowance is unavailable or empty, and sets the progress bar.
 */
package com.telvinor.android.activity.content.allowance.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.R
import com.telvinor.android.common.TextProvider
import com.telvinor.android.core.allowanceoverview.uimodel.AllowanceOverviewUiModel
import com.telvinor.android.repositories.allowanceoverview.result.AllowanceType

class AllowancesAdapter : RecyclerView.Adapter<AllowancesAdapter.AllowanceItemViewHolder>() {

    /**
     * The adapter's own list: updateAllowances copies the caller's items into it, so later changes
     * to the passed list do not show up here.
     */
    private val allowanceList = ArrayList<AllowanceOverviewUiModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AllowanceItemViewHolder {

        // viewType is the layout resource id returned by getItemViewType, so it is inflated as is.
        val itemView = LayoutInflater
            .from(parent.context)
            .inflate(viewType, parent, false)

        return AllowanceItemViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: AllowanceItemViewHolder, position: Int) {
        if (allowanceList.isNotEmpty()) allowanceList[position].let(holder::bind)
    }

    override fun getItemCount(): Int =
        allowanceList.size

    fun updateAllowances(allowanceList: List<AllowanceOverviewUiModel>) {
        this.allowanceList.clear()
        this.allowanceList.addAll(allowanceList)

        // A full rebind, because no diff between the old and new list is computed.
        notifyDataSetChanged()
    }

    /**
     * Using the layout id as the view type lets onCreateViewHolder inflate it without any mapping;
     * all positions share this one type.
     */
    override fun getItemViewType(position: Int) =
        R.layout.allowance_overview_budget_item

    class AllowanceItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val allowanceProgressBar: ProgressBar = itemView.findViewById(R.id.allowanceProgress)
        private val allowanceLeft: TextView = itemView.findViewById(R.id.allowanceLeft)
        private val allowanceLeftTitle: TextView = itemView.findViewById(R.id.allowanceLeftTitle)
        private val allowanceTitle: TextView = itemView.findViewById(R.id.allowanceTitle)
        private val allowanceLimit: TextView = itemView.findViewById(R.id.allowanceLimit)

        @SuppressLint("SetTextI18n")
        fun bind(allowance: AllowanceOverviewUiModel) {
            allowanceLeft.text = allowance.balanceCurrency
            allowanceLeftTitle.text = TextProvider.get("takeaway", "takeaway_pay_overview", "balance_left")
            // The label text and the formatted currency are joined by concatenation, which is why
            // SetTextI18n is suppressed on bind.
            allowanceLimit.text = TextProvider.get("takeaway", "takeaway_pay_overview", "limit") + allowance.limitCurrency
            // Types other than DAILY and MONTHLY get an empty title.
            allowanceTitle.text = when (allowance.type) {
                AllowanceType.DAILY -> TextProvider.get("takeaway", "takeaway_pay_overview", "today_balance")
                AllowanceType.MONTHLY -> TextProvider.get("takeaway", "takeaway_pay_overview", "monthly_balance")
                else -> ""
            }

            // The balance and its label are disabled when the allowance is unavailable or the
            // balance is exactly 0, for example an available allowance with balance 0; title and
            // limit depend on availability only.
            allowanceLeft.isEnabled = allowance.isAvailable && allowance.balance != 0
            allowanceLeftTitle.isEnabled = allowance.isAvailable && allowance.balance != 0
            allowanceTitle.isEnabled = allowance.isAvailable
            allowanceLimit.isEnabled = allowance.isAvailable

            // For example, limit 50 and balance 20 fill the bar to 20 of 50; when unavailable,
            // only progress is reset and max keeps the value from this holder's last bind.
            if (allowance.isAvailable) {
                allowanceProgressBar.max = allowance.limit
                allowanceProgressBar.progress = allowance.balance
            } else {
                allowanceProgressBar.progress = 0
            }
        }
    }
}
