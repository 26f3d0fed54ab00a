/*
 * Lets the user pick one country from a list passed in intent extras built by starterIntent, and
 * returns the chosen row to the caller as PICKED_INDEX with RESULT_OK. Rows without a URL act as
 * radio options: tapping one moves the selection, sets the result and finishes after a short
 * pause. Rows with a URL open a leave-app dialog instead, and its confirm button comes back
 * through onDialogResult, which opens the URL in another app. The enabled flag is shared by all
 * rows and blocks further taps while a selection is pending.
 */
package com.telvinor.android.ui.activity

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.common.TextProvider
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.ui.data.model.Country
import com.telvinor.android.ui.databinding.ActivityCountrySelectorBinding
import com.telvinor.android.ui.databinding.CountryRowListPickerBinding
import com.telvinor.android.ui.dialog.TakeawayAlertDialog
import com.telvinor.android.ui.dialog.callback.DialogCallback

class CountrySelectorActivity : AppCompatActivity(), DialogCallback {

    private lateinit var binding: ActivityCountrySelectorBinding
    /**
     * Cleared while a tap is being handled and restored when it settles; taps on the row that is
     * already selected skip this check.
     */
    private var enabled = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCountrySelectorBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = intent.getStringExtra(TITLE)
        binding.listPicker.adapter = PickerAdapter()

        // The result starts as cancelled, so leaving by back or up without a pick reports
        // RESULT_CANCELED; a pick overwrites it.
        setResult(Activity.RESULT_CANCELED)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onBackPressed() {
        finish()
    }

    private fun showRedirectionDialog(data: Bundle, country: String?) {
        val dialog = TakeawayAlertDialog(this)
        dialog.setTitle("countries", "leaving_app", "leaving_app_title")
        // With no country name the body stays null, and the dialog shows only its title.
        val body = country?.let {
            TextProvider.get("countries", "leaving_app", "leaving_app_body").replace("\$country", it)
        }
        body?.let(dialog::setMessage)
        // The confirm button carries DIALOG_CALLBACK_REDIRECTION and the bundle holding the URL,
        // which onDialogResult matches on.
        dialog.setPositiveButton(
            "countries",
            "leaving_app",
            "leaving_app_proceed_button_title",
            DIALOG_CALLBACK_REDIRECTION,
            data
        )
        dialog.setNegativeButton("countries", "leaving_app", "leaving_app_cancel_button_title")
        dialog.show()
    }

    override fun onDialogResult(callbackCode: Int, data: Bundle?) {
        when (callbackCode) {
            // Callbacks with any other code, or without a "url" entry, are ignored.
            DIALOG_CALLBACK_REDIRECTION -> data?.getString("url")?.let {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
                try {
                    startActivity(intent)
                    finish()
                } catch (e: ActivityNotFoundException) {
                    TakeawayLog.log(e)
                }
            }
        }
    }

    inner class PickerAdapter : RecyclerView.Adapter<PickerAdapter.PickerViewHolder>() {

        /**
         * Missing items give an empty list; icons may be null or shorter than items; an absent
         * selected index reads as null.
         */
        val items: ArrayList<Country> = intent.getParcelableArrayListExtra(ITEMS) ?: arrayListOf()
        val icons: Array<*>? = intent.getSerializableExtra(ICONS) as Array<*>?
        var selectedIndex: Int? = intent.getSerializableExtra(SELECTED_INDEX) as Int?

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PickerViewHolder {
            val binding = CountryRowListPickerBinding
                .inflate(LayoutInflater.from(this@CountrySelectorActivity), parent, false)
            return PickerViewHolder(binding)
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: PickerViewHolder, position: Int) {
            holder.bind(position)
        }

        inner class PickerViewHolder(private val binding: CountryRowListPickerBinding) : RecyclerView.ViewHolder(binding.root) {

            fun bind(position: Int) {
                val activity: CountrySelectorActivity = this@CountrySelectorActivity
                val adapter: PickerAdapter = this@PickerAdapter
                // A missing or null icon becomes 0, which hides the icon view; any other value is
                // used as a drawable resource id.
                val icon: Any = adapter.icons?.getOrNull(position) ?: 0
                val text: String? = adapter.items[position].country
                val url: String? = adapter.items[position].url
                val selectedIndex: Int? = adapter.selectedIndex
                val isItemSelected: Boolean = selectedIndex != null && position == selectedIndex

                // Radios and arrows
                if (url == null) {
                    binding.pickerRedirectUrlIcon.visibility = View.GONE
                    binding.pickerItemRadio.visibility = View.VISIBLE
                } else {
                    binding.pickerRedirectUrlIcon.visibility = View.VISIBLE
                    binding.pickerItemRadio.visibility = View.GONE
                }

                // Icon
                if (icon == 0) {
                    binding.pickerItemIcon.visibility = View.GONE
                } else {
                    binding.pickerItemIcon.visibility = View.VISIBLE
                    binding.pickerItemIcon.setImageResource(icon as Int)
                }

                // Text
                binding.pickerItemTitle.text = text
                binding.pickerItem.contentDescription = text

                // Radio
                binding.pickerItemRadio.isChecked = isItemSelected

                // Clicks
                binding.pickerItem.setOnClickListener {
                    // Tapping the row that is already selected returns it at once, with no delay
                    // and whatever the value of enabled.
                    if (adapter.selectedIndex != null && adapter.selectedIndex == position) {
                        val intent = Intent()
                        intent.putExtra(PICKED_INDEX, position)
                        activity.setResult(Activity.RESULT_OK, intent)
                        activity.finish()
                    } else if (activity.enabled) {
                        // Disable clicks
                        activity.enabled = false

                        // For example, with row 2 selected, tapping row 5 sets selectedIndex to 5,
                        // redraws rows 2 and 5 so the radios swap, and returns picked_index 5.
                        if (url == null) {
                            val lastSelectedIndex: Int? = adapter.selectedIndex
                            adapter.selectedIndex = position

                            // Unselect last
                            if (lastSelectedIndex != null) {
                                adapter.notifyItemChanged(lastSelectedIndex)
                            }

                            // Animate selection
                            adapter.notifyItemChanged(position)

                            val intent = Intent()
                            intent.putExtra(PICKED_INDEX, position)
                            activity.setResult(Activity.RESULT_OK, intent)
                            // The activity finishes 250 ms after the rows are redrawn; enabled
                            // stays false until then, so taps on other rows are ignored.
                            Handler().postDelayed({
                                // Re-enable clicks
                                activity.enabled = true
                                activity.finish()
                            }, 250L)
                        } else {
                            // Show dialog for URL
                            val data = Bundle()
                            data.putString("url", url)
                            // URL rows never change selectedIndex or the result, and clicks are
                            // enabled again right after the dialog is shown.
                            activity.showRedirectionDialog(data, text)

                            // Re-enable clicks
                            activity.enabled = true
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Public key under which the chosen row's position is returned to the caller.
         */
        const val PICKED_INDEX = "picked_index"
        private const val TITLE = "activity_title"
        private const val ITEMS = "picker_items"
        private const val ICONS = "picker_icons"
        private const val SELECTED_INDEX = "selected_index"
        /**
         * Callback code that ties the dialog's confirm button to its branch in onDialogResult.
         */
        private const val DIALOG_CALLBACK_REDIRECTION = 79

        /**
         * Icons are matched to items by position; the empty default shows no icons, and a null
         * selectedIndex leaves every radio unchecked.
         */
        fun starterIntent(context: Context, title: String, items: ArrayList<Country>, icons: Array<Int?> = arrayOf(), selectedIndex: Int? = null): Intent {
            val intent = Intent(context, CountrySelectorActivity::class.java)
            intent.putExtra(TITLE, title)
            intent.putParcelableArrayListExtra(ITEMS, items)
            intent.putExtra(ICONS, icons)
            intent.putExtra(SELECTED_INDEX, selectedIndex)
            return intent
        }
    }
}
