/*
 * Shows a list of FoodInformation rows in a RecyclerView, where the root view of each row's layout
 * is a TextView. getItemViewType maps each item's class to one of three view-type constants, and
 * onCreateViewHolder inflates the layout that matches that constant. onBindViewHolder then checks
 * the class again to set the text: a header as is, an item as a bullet point, and a footer as
 * clickable spanned text. Lists reach the adapter through ListAdapter and are compared with the
 * shared diffUtil callback.
 */
package com.telvinor.android.activity.content.foodinformation

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.ListAdapter

import com.telvinor.android.R
import com.telvinor.android.ui.widget.toBulletPoint

class FoodInformationAdapter : ListAdapter<FoodInformation, FoodInformationViewHolder>(diffUtil) {

    companion object {
        /**
         * getItemViewType returns these ids and onCreateViewHolder switches on them, so the two
         * methods must stay in step.
         */
        const val FOODINFO_HEADER = 0
        const val FOODINFO_ITEM = 1
        const val FOODINFO_FOOTER = 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FoodInformationViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val vh: FoodInformationViewHolder
        // Any id outside 0..2, such as the -1 that getItemViewType returns for an unknown class,
        // ends in an IllegalStateException.
        when (viewType) {
            FoodInformationAdapter.FOODINFO_HEADER -> {
                val view = inflater.inflate(R.layout.foodinformation_header, parent, false)
                vh = FoodInformationViewHolder(view)
            }
            FoodInformationAdapter.FOODINFO_ITEM -> {
                val view = inflater.inflate(R.layout.foodinformation_item, parent, false)
                vh = FoodInformationViewHolder(view)
            }
            FoodInformationAdapter.FOODINFO_FOOTER -> {
                val view = inflater.inflate(R.layout.foodinformation_footer, parent, false)
                vh = FoodInformationViewHolder(view)
            }
            else -> throw IllegalStateException("unknown viewtype $viewType")
        }
        return vh
    }

    override fun onBindViewHolder(holder: FoodInformationViewHolder, position: Int) {
        val item = getItem(position)
        // Assumes every inflated layout has a TextView as its root; any other root throws
        // ClassCastException.
        val tv = holder.itemView as TextView
        when (item) {
            is FoodInformationHeader -> tv.text = item.content
            is FoodInformationItem -> tv.text = item.content.toBulletPoint()
            is FoodInformationFooter -> {
                // BufferType.SPANNABLE keeps the footer's spans in the text, so its links stay
                // active for the movement method set below.
                tv.setText(item.contentSpan, TextView.BufferType.SPANNABLE)
                // regular TextView gets no clicks
                tv.movementMethod = LinkMovementMethod.getInstance()
            }
            else -> throw IllegalStateException("unknown itemtype ${item::class.java.name}")
        }
    }


    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item) {
            is FoodInformationHeader -> FoodInformationAdapter.FOODINFO_HEADER
            is FoodInformationItem -> FoodInformationAdapter.FOODINFO_ITEM
            is FoodInformationFooter -> FoodInformationAdapter.FOODINFO_FOOTER
            else -> -1
        }
    }
}
