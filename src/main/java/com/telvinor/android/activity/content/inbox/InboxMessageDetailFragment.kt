package com.telvinor.android.activity.content.inbox

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.repositories.leanplum.model.InboxMessage
import com.telvinor.android.repositories.leanplum.model.LeanplumMessage
import com.telvinor.android.repositories.leanplum.model.TakeawayMessage
import com.telvinor.android.activity.content.inbox.presenter.InboxViewModel
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.repositories.time.TimeUtils
import javax.inject.Inject

/**
 * One inbox message in full: its title, date and text. The message comes in the arguments
 * ("takeawayMessage" or "leanplumMessage") or through [updateView]; showing it marks it read.
 */
class InboxMessageDetailFragment : Fragment() {

    @Inject
    lateinit var trackingManager: TrackingManager

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /** Shared with InboxActivity and the message list, like the list fragment's. */
    private val viewModel: InboxViewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory)[InboxViewModel::class.java]
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        TakeawayApplication.getOrderFlowComponent()?.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_inbox_message_detail, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val message: InboxMessage? = arguments?.getParcelable<TakeawayMessage>("takeawayMessage")
            ?: arguments?.get("leanplumMessage") as? InboxMessage
        message?.let { updateView(it) }
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackMessageScreenName()
    }

    fun updateView(message: InboxMessage) {
        val root = view ?: return
        val (title, date, text) = when (message) {
            is TakeawayMessage -> Triple(message.titleText, TimeUtils.getFormattedInboxDate(message.receivedTime.time), message.messageText)
            is LeanplumMessage -> Triple(message.title, TimeUtils.getFormattedInboxDate(message.sentDate), message.contentText)
            else -> return
        }
        root.findViewById<TextView>(R.id.title)?.text = title
        root.findViewById<TextView>(R.id.date)?.text = date
        root.findViewById<TextView>(R.id.messageTextView)?.text = text
        viewModel.markMessageRead(message)
    }

    /** On tablets the detail pane stays on screen with no message selected: it is emptied. */
    fun showEmptyViewForTablet() {
        val root = view ?: return
        listOf(R.id.title, R.id.date, R.id.messageTextView).forEach { root.findViewById<TextView>(it)?.text = "" }
    }
}
