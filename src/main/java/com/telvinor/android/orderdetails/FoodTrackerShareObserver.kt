/*
 * Each time share data arrives, a new click listener replaces the one on the share button. On
 * click, the message template's $restaurantname, $sitename and $link placeholders are filled from
 * the data. The result is offered as plain text through a chooser titled with the
 * share_tracking_link text.
 */
package com.telvinor.android.orderdetails

import android.content.Intent

import androidx.lifecycle.Observer

import com.telvinor.android.common.TextProvider
import com.telvinor.android.ui.widget.TakeawayImageView

internal class FoodTrackerShareObserver(private val activity: OrderDetailsActivity) : Observer<FoodTrackerSharableData> {

    override fun onChanged(data: FoodTrackerSharableData) {
        activity.findViewById<TakeawayImageView>(R.id.orderDetailsShareFoodTrackerButton)
            .setOnClickListener {
                val shareIntent = Intent(Intent.ACTION_SEND)
                // With the text/plain type, any app that accepts plain-text shares can appear in
                // the chooser.
                shareIntent.type = "text/plain"
                // Each replace swaps every occurrence of its placeholder. Placeholders missing
                // from the template are skipped, and other "$" words stay as they are.
                shareIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    TextProvider.get("foodtracker", "social_media", "share_url_message")
                        .replace("\$restaurantname", data.restaurantName)
                        .replace("\$sitename", data.brandName)
                        .replace("\$link", data.sharableUrl)
                )

                activity.startActivity(
                    Intent.createChooser(
                        shareIntent, TextProvider.get(
                            "foodtracker", "social_media", "share_tracking_link"
                        )
                    )
                )
            }
    }
}
