package com.telvinor.android.activity.content.inbox

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.R
import com.telvinor.android.repositories.leanplum.model.InboxMessage
import com.telvinor.android.repositories.leanplum.model.LeanplumMessage
import com.telvinor.android.repositories.leanplum.model.Skeleton
import com.telvinor.android.repositories.leanplum.model.TakeawayMessage
import com.telvinor.android.ui.adapter.SwipeableHolder
import com.telvinor.android.ui.adapter.SwipeableListAdapter

/**
 * The inbox list: a card per message (title, subtitle, date, unread ones marked), blank placeholder rows while the
 * messages load; a tap opens a message and a swipe to the left deletes it. On tablets the opened row stays selected.
 */
class InboxListAdapter(
    private val onItemClick: (InboxMessage, Int) -> Unit,
    private val onItemDeleted: (InboxMessage, Int) -> Unit
) : SwipeableListAdapter<InboxMessage, InboxListAdapter.InboxViewHolder>(inboxDiffCallback) {

    var selectedPos = RecyclerView.NO_POSITION
        set(value) {
            val previous = field
            field = value
            if (previous != RecyclerView.NO_POSITION) notifyItemChanged(previous)
            if (value != RecyclerView.NO_POSITION) notifyItemChanged(value)
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        InboxViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.inbox_row, parent, false))

    override fun onBindViewHolder(holder: InboxViewHolder, position: Int) {
        val message = getItem(position)
        holder.itemView.isSelected = position == selectedPos
        holder.itemView.findViewById<TakeawayInboxCardView>(R.id.inboxItemView).apply {
            // A row hidden by an earlier swipe is shown again when its holder is reused.
            visibility = View.VISIBLE
            when (message) {
                is TakeawayMessage -> setData(
                    message.titleText.orEmpty(), message.subtitleText.orEmpty(), message.isRead, message.formattedDate.orEmpty()
                )
                is LeanplumMessage -> setData(message.title, message.subtitle, message.isRead, message.formattedDate)
                else -> setData("", "", true, "")
            }
        }
        holder.itemView.setOnClickListener {
            if (message !is Skeleton) onItemClick(message, holder.bindingAdapterPosition)
        }
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int, position: Int) =
        onItemDeleted(getItem(position), position)

    override fun isItemSwipeable(position: Int) = getItem(position) !is Skeleton

    class InboxViewHolder(itemView: View) : SwipeableHolder(itemView) {
        override val swipeableViewChild: View get() = itemView.findViewById(R.id.inboxItemView)
        override val swipeableView: View get() = itemView.findViewById(R.id.inboxItemContainer)
        override val deleteIcon: View get() = itemView.findViewById(R.id.inboxDeleteIcon)
        override val backgroundViewActivated: View get() = itemView.findViewById(R.id.inboxDeleteBackgroundActivated)
    }
}

private val inboxDiffCallback = object : DiffUtil.ItemCallback<InboxMessage>() {
    override fun areItemsTheSame(oldItem: InboxMessage, newItem: InboxMessage) =
        oldItem.javaClass == newItem.javaClass && oldItem.getItemId() == newItem.getItemId()

    override fun areContentsTheSame(oldItem: InboxMessage, newItem: InboxMessage) = oldItem == newItem
}
