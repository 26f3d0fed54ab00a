/*
 * Shows the inbox messages of the host InboxActivity in a RecyclerView. onAttach injects the view
 * model factory, casts the host and builds placeholder Skeleton rows. onViewCreated builds the
 * list with swipe-left deletion, shows the placeholders, starts observing the activity-scoped
 * InboxViewModel and then calls init. A non-empty message list replaces the placeholders. An empty
 * one hides the list, shows the empty state and rebuilds the options menu, which then drops its
 * delete-all and mark-all-read actions. On tablets the selected row position is kept through
 * clicks, deletions and saved state, so the activity's detail pane can follow it.
 */
package com.telvinor.android.activity.content.inbox

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.core.view.MenuItemCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.content.inbox.presenter.InboxViewModel
import com.telvinor.android.common.TextProvider
import com.telvinor.android.ext.isTablet
import com.telvinor.android.repositories.leanplum.model.InboxMessage
import com.telvinor.android.repositories.leanplum.model.Skeleton
import com.telvinor.android.ui.util.SwipeableItemTouchHelper

import kotlinx.android.synthetic.main.fragment_inbox_message_list.*

import javax.inject.Inject

class InboxMessageListFragment : Fragment() {

    private lateinit var listAdapter: InboxListAdapter
    private lateinit var activity: InboxActivity

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var skeletonList: List<Skeleton>

    /**
     * Scoped to the activity, so the activity and anything else using the same owner get this
     * instance. It is lazy because activity and viewModelFactory are only set in onAttach, so the
     * first read must come after onAttach. If the component getter returns null, inject is skipped
     * and this first read throws on the uninitialized lateinit factory.
     */
    private val viewModel: InboxViewModel by lazy {
        ViewModelProviders.of(activity, viewModelFactory)[InboxViewModel::class.java]
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        TakeawayApplication.getOrderFlowComponent()?.inject(this)
        // Throws ClassCastException if the fragment is attached to any host other than
        // InboxActivity.
        activity = context as InboxActivity
        // The placeholder count comes from a resource: a value of 5 gives five Skeleton rows, and
        // 0 gives an empty list.
        skeletonList =
            (0 until activity.resources.getInteger(R.integer.inbox_skeleton_count)).map { Skeleton() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_inbox_message_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (activity.isTablet()) {
            inboxLayoutContainer.setBackgroundResource(R.drawable.background_inbox_tablet)
        }
        // The order matters: the observer calls listAdapter, so the list must be set up first.
        // init runs last, so the observer is already registered when init runs.
        setupInboxList(savedInstanceState)
        observeMessages()
        viewModel.init()
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackInboxScreenName()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The empty state's visibility is set by setEmptyStateVisibility, which calls
        // invalidateOptionsMenu so that this check runs again whenever the visibility changes.
        if (inboxEmptyState.visibility == View.VISIBLE) {
            menu.clear()
        } else {
            val item: MenuItem = menu.add(
                    Menu.NONE,
                    MENU_DELETE_ALL,
                    Menu.NONE,
                    TextProvider.get(
                        getString(R.string.inbox_page),
                        getString(R.string.inbox_list_section),
                        getString(R.string.inbox_list_delete_all)
                    )
                )

            val markItem: MenuItem = menu.add(
                    Menu.NONE,
                    MENU_MARK_ALL_READ,
                    Menu.NONE,
                    TextProvider.get(
                        getString(R.string.inbox_page),
                        getString(R.string.inbox_list_section),
                        getString(R.string.inbox_list_mark_read_all)
                    )
                )

            // The spoken description is the action label and its hint joined by a comma.
            MenuItemCompat.setContentDescription(
                item,
                "${TextProvider.get(
                    getString(R.string.accessibility_page),
                    getString(R.string.accessibility_sidebar_section),
                    getString(R.string.accessibility_sidebar_inbox_delete_all)
                )}, ${TextProvider.get(
                    getString(R.string.accessibility_page),
                    getString(R.string.accessibility_sidebar_section),
                    getString(R.string.accessibility_sidebar_inbox_delete_all_hint)
                )}"
            )

            MenuItemCompat.setContentDescription(
                markItem,
                "${TextProvider.get(
                    getString(R.string.accessibility_page),
                    getString(R.string.accessibility_sidebar_section),
                    getString(R.string.accessibility_sidebar_inbox_mark_all_read)
                )}, ${TextProvider.get(
                    getString(R.string.accessibility_page),
                    getString(R.string.accessibility_sidebar_section),
                    getString(R.string.accessibility_sidebar_inbox_mark_all_read_hint)
                )}"
            )
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            MENU_DELETE_ALL -> viewModel.deleteAll()
            MENU_MARK_ALL_READ -> viewModel.markAllMessagesRead()
        }
        // Returns true for every item id, including ones not handled above, so every selection is
        // reported as consumed.
        return true
    }

    private fun setupInboxList(savedInstanceState: Bundle?) {
        listAdapter = InboxListAdapter(::onItemClick, ::onItemDeleted)

        with(inboxListView) {
            layoutManager = LinearLayoutManager(context)
            adapter = listAdapter
            // Restores the selection saved in onSaveInstanceState, or uses NO_POSITION on a fresh
            // start.
            listAdapter.selectedPos = savedInstanceState?.getInt(SELECTED_POSITION) ?: RecyclerView.NO_POSITION
            // 0 turns off drag, and ItemTouchHelper.LEFT allows only left swipes, which are routed
            // to listAdapter.
            ItemTouchHelper(
                SwipeableItemTouchHelper(
                    0,
                    ItemTouchHelper.LEFT,
                    listAdapter
                )
            ).also {
                it.attachToRecyclerView(this)
            }
        }
        // The placeholders stay on screen until the first non-empty message list arrives.
        listAdapter.submitList(skeletonList)
    }

    private fun observeMessages() {
        viewModel.messages.observe(viewLifecycleOwner) {
            // On an empty list nothing is submitted, so the adapter keeps its last contents while
            // the view is hidden.
            when (it.isEmpty()) {
                false -> {
                    listAdapter.submitList(it)
                    setEmptyStateVisibility(false)
                }
                true -> setEmptyStateVisibility(true)
            }
        }
    }

    /** Shows/hides inbox empty state */
    private fun setEmptyStateVisibility(show: Boolean) {
        if (show) {
            inboxListView.visibility = View.GONE
            inboxEmptyState.visibility = View.VISIBLE
            inboxEmptyState.apply {
                setTitle(TextProvider.get("inbox", "empty_state", "title"))
                setMessage(TextProvider.get("inbox", "empty_state", "description"))
                setIcon(R.drawable.ic_inbox_icon)
            }
            // On tablets the detail pane is reset too, since no message is left to show.
            if (activity.isTablet()) activity.showEmptyViewForTablet()
        } else {
            inboxListView.visibility = View.VISIBLE
            inboxEmptyState.visibility = View.GONE
        }
        // Makes the options menu be rebuilt so onCreateOptionsMenu can add or remove the bulk
        // actions.
        activity.invalidateOptionsMenu()
    }

    /** Called when any inbox message is clicked */
    private fun onItemClick(inboxMessage: InboxMessage, position: Int) {
        // keep selected position for tablet view
        if (activity.isTablet()) listAdapter.selectedPos = position
        // Opening the message is handed to the activity, which decides how to show the detail.
        activity.showMessageDetail(inboxMessage)
    }

    /** Saves the selected adapter position */
    override fun onSaveInstanceState(outState: Bundle) {
        // Written before super, so the selection is stored with the rest of the saved state and
        // restored in setupInboxList.
        outState.putInt(SELECTED_POSITION, listAdapter.selectedPos)
        super.onSaveInstanceState(outState)
    }

    /** Called when any inbox message is deleted */
    fun onItemDeleted(item: InboxMessage, position: Int = RecyclerView.NO_POSITION) {
        // On tablets the detail pane is cleared and the swiped position is stored as the
        // selection. The default NO_POSITION applies when a caller omits the position.
        viewModel.deleteMessage(item)
        if (activity.isTablet()) {
            activity.showEmptyViewForTablet()
            listAdapter.selectedPos = position
        }
    }

    companion object {
        const val TAG = "inboxList"
        /**
         * These ids link the items added in onCreateOptionsMenu to the branches in
         * onOptionsItemSelected.
         */
        private const val MENU_DELETE_ALL = 1337
        private const val MENU_MARK_ALL_READ = 1338
        private const val SELECTED_POSITION = "selected_position"
    }
}
