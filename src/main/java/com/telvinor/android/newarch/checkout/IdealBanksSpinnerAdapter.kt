/*
 * Feeds a list of Bank items into a spinner, showing each bank's name in one text view per row.
 * getView recycles the row views it is handed and keeps a SpinnerViewHolder in each view's tag, so
 * findViewById runs only when a row is first inflated.
 */
package com.telvinor.android.newarch.checkout

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.SpinnerAdapter
import com.telvinor.android.R
import com.telvinor.android.newarch.general.customViews.TakeawayTextView
import com.telvinor.android.repositories.order.model.Bank

class IdealBanksSpinnerAdapter(private val banks: List<Bank>, private val context: Context) : BaseAdapter(), SpinnerAdapter {

    override fun getCount(): Int {
        return banks.size
    }

    override fun getItem(position: Int): Any {
        return banks[position]
    }

    override fun getItemId(position: Int): Long {
        val bank = banks[position]
        // The id is derived from the hash of the bank's id, with 0 for a null id, so two banks can
        // share an item id.
        return if (bank.id != null) {
            bank.id.hashCode().toLong()
        } else 0
    }


    override fun getView(position: Int, cv: View?, parent: ViewGroup): View {
        var cv = cv
        val holder: SpinnerViewHolder

        // A recycled view was inflated by this method, so its tag is always a SpinnerViewHolder.
        if (cv != null) {
            holder = cv.tag as SpinnerViewHolder
        } else {
            cv = LayoutInflater.from(context).inflate(R.layout.ideal_bank_spinner_item, parent, false)
            holder = SpinnerViewHolder()

            holder.spinnerContentText = cv.findViewById(R.id.spinnerContentText)

            cv.tag = holder
        }
        // BaseAdapter's getDropDownView falls back to getView, so the dropdown rows show the same
        // name text.
        holder.spinnerContentText?.text = banks[position].name

        return cv
    }

    class SpinnerViewHolder {
        internal var spinnerContentText: TakeawayTextView? = null
    }
}
