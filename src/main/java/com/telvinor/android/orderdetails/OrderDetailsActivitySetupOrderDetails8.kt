/*
 * Reacts to customer support data by fading in the customer service text and making a tap on it
 * open the phone dialer with the support number.
 */
package com.telvinor.android.orderdetails

import android.content.Intent
import android.net.Uri
import android.view.animation.DecelerateInterpolator
import androidx.lifecycle.Observer
import com.telvinor.android.ui.widget.TakeawayTextView

internal class OrderDetailsActivitySetupOrderDetails8(private val activity: OrderDetailsActivity) : Observer<CustomerSupportData> {
    override fun onChanged(customerSupportData: CustomerSupportData) {
        // Fades from the view's current alpha to fully opaque over 450 ms, after a 500 ms delay;
        // each new value starts the animation again.
        activity.findViewById<TakeawayTextView>(R.id.orderDetailsCustomerService).animate()
            .alpha(1f)
            .setInterpolator(DecelerateInterpolator())
            .setDuration(450L)
            .setStartDelay(500L)
            .start()

        // Setting a listener replaces the previous one, so a tap always uses the most recently
        // observed number.
        activity.findViewById<TakeawayTextView>(R.id.orderDetailsCustomerService).setOnClickListener {
            activity.startActivity(
                Intent(Intent.ACTION_DIAL).apply {
                    val number = customerSupportData.number
                        ?.sanitizedPhone()
                    // When the number is null, orEmpty leaves the URI as tel: with no digits after
                    // it.
                    data = Uri.parse("tel:${number.orEmpty()}")
                }
            )
        }
    }
}
