/*
 * Shows a full-screen, searchable list of strings for the user to pick one. The title comes from
 * the "type" argument and the entries from the "data" argument. Each keystroke in the search box
 * narrows the list with a case-insensitive substring match. Tapping an entry reports its text to
 * `listener` and removes the fragment, and a back press also removes it. `items` keeps the full
 * list while the adapter holds the visible, filtered copy, so list positions always refer to the
 * filtered copy.
 */
package com.prinovo.smartDocument.ui

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.prinovo.sdk.ui.Au10Theme
import com.prinovo.smartDocument_ui.R

class ClassificationSelectionFragment : Fragment() {
    /**
     * Interface to be implemented in order to receive the user's selection.
     */
    interface SelectionListener {
        /**
         * Called in response to the user having selected an item.
         */
        fun onSelected(item: String)
    }

    /**
     * Turns each string into a row from the search-item layout. `items` is swapped out as a whole
     * when filtering, so whoever sets it must call notifyDataSetChanged afterwards.
     */
    private class StringListAdapter(
        var context: Context
    ) : BaseAdapter() {
        var items: ArrayList<String> = ArrayList()

        override fun getCount(): Int = items.size

        override fun getItem(position: Int): Any = getItemText(position)

        override fun getItemId(position: Int): Long = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            // Reuses a recycled row when the ListView offers one, so only the text and colour are
            // set on it.
            val view = convertView ?: LayoutInflater.from(context).inflate(
                R.layout.au10_search_item,
                parent,
                false
            )

            val textView = view.findViewById<TextView>(R.id.text)
            textView.text = getItemText(position)
            textView.setTextColor(Au10Theme.infoColor)
            return view
        }

        /**
         * Reads from the current, possibly filtered, list, and throws if the position is past its
         * end.
         */
        fun getItemText(position: Int): String = items[position]
    }

    /**
     * Listener to be informed about the user's selection.
     */
    var listener: SelectionListener? = null

    /**
     * Holds the visible entries and is rebuilt on each search change.
     */
    private lateinit var adapter: StringListAdapter
    /**
     * Keeps the unfiltered list from the arguments, so each filter starts from every entry.
     */
    private lateinit var items: ArrayList<String>

    lateinit var listView: ListView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.au10_classification_selection, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters the back handler so it stops taking back presses once this view is gone.
        backCallback.remove()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.setBackgroundColor(Au10Theme.backgroundColor)
        // Consumes clicks on the background
        view.setOnClickListener{ noOpClick(it) }
        val titleHelperText = view.findViewById<TextView>(R.id.resultTitle)
        titleHelperText.setTextColor(Au10Theme.titleColor)
        listView = view.findViewById(R.id.list)

        view.findViewById<ImageView>(R.id.searchIcon).drawable.setTint(Au10Theme.titleColor)

        // Shows null, an empty title, when no "type" argument was given.
        titleHelperText.text = arguments?.getString("type")
        // The "data" argument must be present, or this throws a NullPointerException.
        val data = arguments?.getStringArrayList("data")!!

        items = data

        val context = requireContext()
        adapter = StringListAdapter(context)
        // At first the adapter shares the same list object as `items`. Filtering later gives the
        // adapter a new list, so `items` itself is never narrowed.
        adapter.items = items
        listView.adapter = adapter
        adapter.notifyDataSetChanged()
        listView.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            onItemClick(parent, view, position, id)
        }

        val searchBox = view.findViewById<EditText>(R.id.search)
        searchBox.setTextColor(Au10Theme.infoColor)
        searchBox.background.setTint(Au10Theme.titleColor)
        searchBox.hint = getString(R.string.au10_search_hint)
        searchBox.setHintTextColor(Au10Theme.infoColor)
        searchBox.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // An empty query keeps every entry, because contains("") is true. For example,
                // "pa" on ["Passport", "ID Card"] leaves ["Passport"].
                val newItems = items.filter {
                    it.contains(s.toString(), ignoreCase = true)
                }

                adapter.items = ArrayList(newItems)
                adapter.notifyDataSetChanged()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // Registered with the activity as lifecycle owner, so the callback is also dropped when
        // the activity is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            requireActivity(),
            backCallback
        )
    }

    private fun dismissSelf() {
        parentFragmentManager.beginTransaction().remove(this).commit()
    }

    /**
     * Does nothing, so clicks on the background stop here instead of reaching views underneath.
     */
    private fun noOpClick(view: View?): Unit = Unit

    private fun onBackPressed() {
        dismissSelf()
    }

    private fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The position indexes the filtered list, so the reported text is the row the user tapped.
        // With filtered ["Passport"], position 0 gives "Passport" whatever its place in the full
        // list.
        listener?.onSelected(adapter.getItemText(position))
        dismissSelf()
    }

    /**
     * Created enabled, so while it is registered it takes back presses in place of the activity's
     * default handling.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBackPressed()
        }
    }
}
