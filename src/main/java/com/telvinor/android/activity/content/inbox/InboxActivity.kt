/*
 * Hosts the inbox as a message list and a message detail: side by side on tablets, or swapped
 * within one container on phones. onCreate sets up the list fragment first, then restores a detail
 * that was visible before recreation. showMessageDetail reuses or creates the detail fragment and
 * adds a back-stack entry only on phones, so onBackPressed either pops back to the list or closes
 * the activity. currentVisibleMessage carries the shown message from onSaveInstanceState to that
 * restore.
 */
package com.telvinor.android.activity.content.inbox

import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity

import com.telvinor.android.R
import com.telvinor.android.ext.isTablet
import com.telvinor.android.repositories.leanplum.model.InboxMessage
import com.telvinor.android.repositories.leanplum.model.LeanplumMessage
import com.telvinor.android.repositories.leanplum.model.TakeawayMessage
import com.telvinor.android.ui.widget.setTitle

class InboxActivity : AppCompatActivity() {

    /**
     * Last message passed to showMessageDetail; it is saved across recreation only while the
     * detail fragment is visible.
     */
    private var currentVisibleMessage: InboxMessage? = null
    /**
     * Assigned in initFragments during onCreate, so deleteMessage must not run before onCreate.
     */
    private lateinit var listFragment: InboxMessageListFragment

    companion object {
        private const val LIST_FRAGMENT_TAG = "list_fragment"
        private const val DETAIL_FRAGMENT_TAG = "detail_fragment"
        private const val CURRENT_VISIBLE_MESSAGE_KEY = "current_visible_message"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_inbox)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }

        // Runs before the detail restore below, so the list is placed before any detail is shown.
        initFragments()

        savedInstanceState?.let {
            currentVisibleMessage = it.getParcelable<InboxMessage>(CURRENT_VISIBLE_MESSAGE_KEY)
            // Passing false keeps the restore from adding another back-stack entry.
            currentVisibleMessage?.let { message -> showMessageDetail(message, false) }
        }

        setTitle(R.string.inbox_page, R.string.list_section, R.string.inbox_page)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val detailFragment = supportFragmentManager
                .findFragmentByTag(DETAIL_FRAGMENT_TAG) as? InboxMessageDetailFragment
        // If the detail fragment is absent or not visible, nothing is saved, and the next onCreate
        // shows only the list.
        if (detailFragment?.isVisible == true) {
            currentVisibleMessage?.let { outState.putParcelable(CURRENT_VISIBLE_MESSAGE_KEY, it) }
        }
    }

    private fun initFragments() {
        // Reuses the fragment the manager restored under this tag, so recreation does not create a
        // second list.
        listFragment = (supportFragmentManager.findFragmentByTag(LIST_FRAGMENT_TAG)
                as? InboxMessageListFragment) ?: InboxMessageListFragment()

        val containerId = if (isTablet()) R.id.message_list_fragment else R.id.fragment_container
        supportFragmentManager.beginTransaction()
                .replace(containerId, listFragment, LIST_FRAGMENT_TAG)
                .commit()
    }

    fun showMessageDetail(message: InboxMessage, addToBackStack: Boolean = true) {
        currentVisibleMessage = message

        // An existing detail fragment is refreshed through updateView and then placed again by the
        // replace below; otherwise a new one is created.
        val detailFragment = (supportFragmentManager.findFragmentByTag(DETAIL_FRAGMENT_TAG)
                as? InboxMessageDetailFragment)
                ?.also { it.updateView(message) }
                ?: InboxMessageDetailFragment()

        val arguments = Bundle()
        // The argument key depends on the subtype, and any other InboxMessage subtype gets an
        // empty bundle.
        when (message) {
            is TakeawayMessage -> arguments.putParcelable("takeawayMessage", message)
            is LeanplumMessage -> arguments.putParcelable("leanplumMessage", message)
        }

        detailFragment.arguments = arguments

        val containerId = if (isTablet()) R.id.message_detail_fragment else R.id.fragment_container
        val ft = supportFragmentManager.beginTransaction()
                .replace(containerId, detailFragment, DETAIL_FRAGMENT_TAG)
        // Tablets show the list and detail together, so only phones need a back entry to return to
        // the list; restored details skip it as well.
        if (!isTablet() && addToBackStack) {
            ft.addToBackStack(null)
        }
        ft.commit()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // On tablets, or with nothing on the back stack, back closes the activity with a slide
        // animation; otherwise it pops the detail and resets the title to the list's.
        if (isTablet() || supportFragmentManager.backStackEntryCount == 0) {
            super.onBackPressed()
            overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right)
        } else {
            supportFragmentManager.popBackStackImmediate()
            setTitle(R.string.inbox_page, R.string.list_section, R.string.inbox_page)
        }
    }

    /**
     * A null message is ignored; otherwise removal is handed to the list fragment.
     */
    fun deleteMessage(message: InboxMessage?) {
        if (message != null) {
            listFragment.onItemDeleted(message)
        }
    }

    fun showEmptyViewForTablet() {
        // Looks up by the tablet detail container id, so this does nothing when no detail fragment
        // sits there, as on phones, where this activity never fills that container.
        val messageFragment = supportFragmentManager.findFragmentById(R.id.message_detail_fragment)
                as? InboxMessageDetailFragment
        messageFragment?.showEmptyViewForTablet()
    }
}
