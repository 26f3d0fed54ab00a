/*
 * Shows a list of string options, each with an optional icon and a radio mark, and returns the
 * index the user taps. A caller builds the launch intent with starterIntent. The adapter reads the
 * titles, icons and preselected index from that intent's extras. Tapping a row sets RESULT_OK with
 * the index under PICKED_INDEX and closes the screen, while leaving by the up arrow or back
 * reports RESULT_CANCELED. Picking a new row first redraws the old and new rows, then closes 250
 * ms later, and the enabled flag blocks further taps during that delay.
 */
package com.telvinor.android.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.ui.R
import java.io.Serializable

class ListPickerActivity : AppCompatActivity() {
    companion object {
        private const val TITLE = "activity_title"
        private const val ITEMS = "picker_items"
        private const val ICONS = "picker_icons"
        private const val SELECTED_INDEX = "selected_index"

        const val PICKED_INDEX = "picked_index"

        /**
         * Icons are drawable resource IDs matched to items by position, and a 0 or missing entry
         * hides that row's icon. A null selectedIndex leaves every radio unchecked. Both are put
         * as Serializable so that null values can be stored.
         */
        fun starterIntent(context: Context, title: String, items: Array<String>, icons: Array<Int>? = arrayOf(), selectedIndex: Int? = null): Intent {
            val intent = Intent(context, ListPickerActivity::class.java)
            intent.putExtra(TITLE, title)
            intent.putExtra(ITEMS, items)
            intent.putExtra(ICONS, icons as Serializable?)
            intent.putExtra(SELECTED_INDEX, selectedIndex as Serializable?)
            return intent
        }
    }

    /**
     * Cleared on the first pick of a new row and never set back to true, so taps during the 250 ms
     * closing delay are ignored.
     */
    private var enabled = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_list_picker)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        title = intent.getStringExtra(TITLE)

        val list: RecyclerView = findViewById(R.id.listPicker)
        list.adapter = PickerAdapter()

        // Default result, so leaving by up or back reports a cancel unless a row click has already
        // set RESULT_OK.
        setResult(Activity.RESULT_CANCELED)
    }

    class PickerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    inner class PickerAdapter : RecyclerView.Adapter<PickerViewHolder>() {
        val items: Array<String> = intent.getStringArrayExtra(ITEMS) ?: arrayOf()
        /**
         * If icons is null or shorter than items, getOrNull in onBindViewHolder yields null, which
         * becomes 0 and hides the icon.
         */
        val icons: Array<Any?>? = intent.getSerializableExtra(ICONS) as Array<Any?>?
        var selectedIndex: Int? = intent.getSerializableExtra(SELECTED_INDEX) as Int?

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PickerViewHolder {
            val itemView = LayoutInflater
                    .from(this@ListPickerActivity)
                    .inflate(R.layout.row_list_picker, parent, false)

            return PickerViewHolder(itemView)
        }

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: PickerViewHolder, position: Int) {
            // For example, with two icons and position 3, getOrNull gives null, iconRes becomes 0,
            // and the ImageView is set to GONE.
            val iconRes = icons?.getOrNull(position) ?: 0
            val title = items[position]
            val selected = selectedIndex != null && position == selectedIndex

            if (iconRes == 0) {
                holder.itemView.findViewById<ImageView>(R.id.pickerItemIcon).visibility = View.GONE
            } else {
                holder.itemView.findViewById<ImageView>(R.id.pickerItemIcon).visibility = View.VISIBLE
                holder.itemView.findViewById<ImageView>(R.id.pickerItemIcon).setImageResource(iconRes as Int)
            }

            holder.itemView.findViewById<TextView>(R.id.pickerItemTitle).text = title
            holder.itemView.findViewById<LinearLayout>(R.id.pickerItem).contentDescription = title
            holder.itemView.findViewById<RadioButton>(R.id.pickerItemRadio).isChecked = selected

            // The first row, the last row and middle rows each get their own background. With a
            // single item, position 0 matches the first branch, so that row gets the first-row
            // background.
            val resId = when {
                position == 0 -> R.drawable.list_picker_item_background_first
                position == itemCount - 1 -> R.drawable.list_picker_item_background_last
                else -> R.drawable.list_picker_item_background
            }
            holder.itemView.setBackgroundResource(resId)

            holder.itemView.findViewById<LinearLayout>(R.id.pickerItem).setOnClickListener {
                if (selectedIndex == null || selectedIndex != position) {
                    if (enabled) {
                        enabled = false

                        val previous = selectedIndex
                        selectedIndex = position
                        if (previous != null) {
                            // Rebinding the previous row unchecks its radio, and rebinding the
                            // tapped row checks it.
                            notifyItemChanged(previous)
                        }
                        notifyItemChanged(position)

                        val output = Intent()
                        output.putExtra(PICKED_INDEX, position)
                        setResult(Activity.RESULT_OK, output)

                        // Close shortly after so the new selection is visible first
                        Handler().postDelayed({
                            finish()
                        }, 250)
                    }
                } else {
                    // Tapping the row that is already selected returns it at once, with no delay
                    // and no enabled check.
                    val output = Intent()
                    output.putExtra(PICKED_INDEX, position)
                    setResult(Activity.RESULT_OK, output)
                    finish()
                }
            }
        }
    }

    /**
     * The up arrow closes the screen and keeps whatever result is set, which is the cancel from
     * onCreate unless a row was picked.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        if (id == android.R.id.home) {
            finish()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        finish()
    }
}
