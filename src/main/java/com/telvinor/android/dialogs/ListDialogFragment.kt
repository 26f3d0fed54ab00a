/*
 * Shows a title, a message and a scrollable list of strings in an AlertDialog, and reports the
 * tapped position and string to a listener. The Builder writes the title, message, cancelable flag
 * and items into the arguments bundle, and stores the click and cancel callbacks directly on the
 * fragment. When the dialog is created, onCreateDialog reads the bundle back and loads the items
 * into a StringRecyclerAdapter. The adapter's selection hook looks up the string and forwards it.
 * Until a click callback is set, selecting an item only dismisses the dialog.
 */
package com.telvinor.android.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.telvinor.android.R
import com.telvinor.android.newarch.general.adapters.StringRecyclerAdapter

class ListDialogFragment : TakeawayDialogFragment() {

    /**
     * setItemClickCallback replaces this default entirely, so a custom callback must dismiss the
     * dialog itself if the dialog should close on selection.
     */
    val defaultItemSelectedListener: (index: Int, item: String) -> Unit = { _, _ -> dismiss() }

    override val dialogTag: String get() = "ListDialogFragment"

    var adapter: StringRecyclerAdapter? = null

    var onItemSelectedListener: (index: Int, item: String) -> Unit = defaultItemSelectedListener

    /**
     * On the first onCreateDialog call the adapter is still null, so assigning items from the
     * arguments notifies nothing. Later assignments refresh the list.
     */
    var items: ArrayList<String>? = null
        set(value) {
            field = value
            adapter?.notifyDataSetChanged()
        }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)

        val headerView = LayoutInflater.from(context).inflate(R.layout.dialog_header, null)
        val titleTextView = headerView.findViewById<TextView>(R.id.title)

        val listView = LayoutInflater.from(context).inflate(R.layout.dialog_list, null)
        val messageView = listView.findViewById<TextView>(R.id.listMessage)
        val recyclerView = listView.findViewById<RecyclerView>(R.id.listView)

        titleTextView.text = arguments?.getString("title", "")
        messageView.text = arguments?.getString("message", "")

        // This is null when setItems was never called, and the selection hook then skips every
        // callback.
        items = arguments?.getStringArrayList("items")

        recyclerView.setHasFixedSize(true)
        // The selection listener reads the items property at click time rather than capturing a
        // list. A later assignment to items is therefore what clicks resolve against.
        adapter = StringRecyclerAdapter(R.layout.dialog_list_item, items, object : StringRecyclerAdapter.OnItemSelectedListener {
            override fun selectItem(position: Int) {
                // Skips the callback when there are no items or the entry is null
                items?.get(position)?.let {
                    onItemSelectedListener(position, it)
                }
            }
        })
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(activity)

        val builder = AlertDialog.Builder(activity).apply {
            setCustomTitle(headerView)
            setView(listView)
        }
        return builder.create()
    }

    class Builder : TakeawayDialogFragment.Builder<ListDialogFragment>() {
        private val dialogFragment: ListDialogFragment = ListDialogFragment()

        init {
            dialogFragment.arguments = Bundle()
        }

        override fun getDialogFragment(): ListDialogFragment {
            return dialogFragment
        }

        fun setTitle(title: String): ListDialogFragment.Builder {
            dialogFragment.arguments?.putString("title", title)
            return this
        }

        fun setMessage(message: String): ListDialogFragment.Builder {
            dialogFragment.arguments?.putString("message", message)
            return this
        }

        fun setCancelable(cancelable: Boolean): ListDialogFragment.Builder {
            dialogFragment.arguments?.putBoolean("cancelable", cancelable)
            return this
        }

        fun setCancelListener(cancelListener: () -> Unit): ListDialogFragment.Builder {
            dialogFragment.cancelCallback = cancelListener
            return this
        }

        fun setItems(items: Array<String>): ListDialogFragment.Builder {
            // The Bundle stores string lists as ArrayList, so the array is converted. For example,
            // arrayOf("A", "B") is stored under "items" as the list [A, B].
            dialogFragment.arguments?.putStringArrayList("items", ArrayList(items.asList()))
            return this
        }

        fun setItemClickCallback(callback: (Int, String) -> Unit): ListDialogFragment.Builder {
            // This replaces the dismissing default rather than adding to it.
            dialogFragment.onItemSelectedListener = callback
            return this
        }
    }
}
