/*
 * Inflates the inbox_item layout into this frame and fills its title, subtitle and date views
 * through setData. The read flag only changes the title font: read items use the regular face and
 * unread items use the bold one.
 */
package com.telvinor.android.activity.content.inbox

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.content.res.ResourcesCompat

import com.telvinor.android.R

import kotlinx.android.synthetic.main.inbox_item.view.*

/** Takeaway Inbox Item card view element */
class TakeawayInboxCardView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.inbox_item, this)
    }

    private fun setTitle(title: String, itemRead: Boolean) {
        inboxTitle.text = title
        // The font is looked up again on every call through ResourcesCompat.getFont.
        inboxTitle.typeface = ResourcesCompat.getFont(
                context, if (itemRead) R.font.jet_sans_regular else R.font.jet_sans_bold
        )
    }

    private fun setSubTitle(itemSubtitle: String) {
        inboxSubtitle.text = itemSubtitle
    }

    private fun setDate(sentDate: String) {
        inboxDate.text = sentDate
    }

    fun setData(title: String, subtitle: String, isRead: Boolean, date: String) {
        setTitle(title, isRead)
        setSubTitle(subtitle)
        setDate(date)
    }
}
