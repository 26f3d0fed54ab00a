/*
 * Shows the two recent search confirmation dialogs. Each dialog tags its positive button with an
 * integer callback id, so the host can tell the two confirmations apart. The delete dialog also
 * bundles the chosen search text under a fixed key, so the callback knows which entry to remove.
 */
package com.telvinor.android.search.utils

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StyleSpan

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity

import com.telvinor.android.common.TextProvider
import com.telvinor.android.ui.dialog.setCancelButtonAsNegative
import com.telvinor.android.ui.dialog.TakeawayAlertDialog

object SearchDialogFactory {

    const val DIALOG_CALLBACK_DELETE_SEARCH = 1
    const val DIALOG_CALLBACK_CLEAR_SEARCHES = 2
    const val DIALOG_DATA_RECENT_SEARCH_TEXT = "recentSearchTextBundleKey"

    /**
     * If the placeholder is missing, getOrElse returns one part and the term lands bold at the
     * end; text after a second placeholder is dropped.
     */
    fun FragmentActivity.showDeleteRecentSearchDialog(recentSearch: String) {
        // Split around the placeholder so the search term can be shown in bold
        val message = TextProvider.get("search", "recent_search_history", "remove_item_popup")
            .split("\$searchResult")
        val spanText = SpannableStringBuilder().apply {
            append(message.getOrElse(0) { "" })
            // The length is captured before appending, so the bold span covers exactly the term:
            // "Remove $searchResult?" with "pizza" bolds only "pizza".
            val start = length
            append(recentSearch)
            setSpan(StyleSpan(Typeface.BOLD), start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            append(message.getOrElse(1) { "" })
        }
        // The builder is copied into an immutable spanned string before it goes to the dialog.
        val messageText = SpannedString(spanText)
        val args = bundleOf(DIALOG_DATA_RECENT_SEARCH_TEXT to recentSearch)
        TakeawayAlertDialog(this)
            .setMessage(messageText)
            .setCancelButtonAsNegative()
            .setPositiveButton("search", "recent_search_history", "remove", DIALOG_CALLBACK_DELETE_SEARCH, args)
            .show()
    }

    /**
     * The clear-all dialog passes no bundle, since it applies to every entry.
     */
    fun FragmentActivity.showClearRecentSearchesDialog() {
        val message = TextProvider.get("search", "recent_search_history", "remove_all_popup")
        TakeawayAlertDialog(this)
            .setMessage(message)
            .setCancelButtonAsNegative()
            .setPositiveButton("search", "recent_search_history", "clear_all", DIALOG_CALLBACK_CLEAR_SEARCHES)
            .show()
    }
}
