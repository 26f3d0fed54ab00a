/*
 * Debug dialog that fires test push notifications carrying chosen uris. Three buttons use fixed
 * uris. One sends whatever uri is typed in. Two build a uri by appending an order id or an area
 * text to a fixed base path. Every button ends in showBrazePushNotification. That method wraps the
 * uri in a NotificationData map, posts it to MessagingChannel in the fragment's lifecycle scope
 * and shows a toast.
 */
package com.renvalio.debug.preference

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.lifecycle.lifecycleScope
import com.privomex.ui.view.JetDialogFragment
import com.privomex.ui.view.JetEditText
import app.debug.LayoutIds
import app.debug.ViewIds
import kotlinx.coroutines.launch
import app.notifications.MessagingChannel
import app.notification.NotificationData

class PushOptionsFragment : JetDialogFragment() {
    @LayoutRes
    override val layoutId: Int = LayoutIds.debug_push_options

    private fun onHelpClick(view: View) {
        showBrazePushNotification("https://www.food-portal.example/help")
    }

    private fun onOffersClick(view: View) {
        showBrazePushNotification("https://www.food-portal.example/offers")
    }

    private fun onMenuClick(view: View) {
        showBrazePushNotification("https://www.food-portal.example/restaurants-sample-shop-town/menu")
    }

    private fun onUriClick(input: JetEditText, view: View) {
        showBrazePushNotification(input.text.toString())
    }

    private fun onOrderDetailsClick(input: JetEditText, view: View) {
        // The input text is appended without checks, so an empty field gives a uri ending in the
        // base path's trailing slash.
        val uri = "https://www.food-portal.example/orders/${input.text}"

        showBrazePushNotification(uri)
    }

    private fun onSerpClick(input: JetEditText, view: View) {
        // Same pattern as order details, with the area input appended to a different base path.
        val uri = "https://www.food-portal.example/area/${input.text}"

        showBrazePushNotification(uri)
    }

    private fun showBrazePushNotification(uri: String) {
        // The map has four fixed string keys. The uri appears on its own and also inside one text
        // value; for example, uri X yields the text "This is the push uri: X".
        val notification = NotificationData(
            mapOf(
                "_ab" to "true",
                "t" to "Hi, this is a title",
                "a" to "This is the push uri: $uri",
                "uri" to uri
            )
        )

        // Posting runs in the fragment's lifecycle scope, so it is cancelled if that scope ends
        // first. The toast below does not wait for it.
        lifecycleScope.launch {
            MessagingChannel.post(notification)
        }

        Toast.makeText(requireContext(), "Showing a push notification", Toast.LENGTH_SHORT).show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Button>(ViewIds.debug_button_push_help).setOnClickListener {
            onHelpClick(it)
        }
        view.findViewById<Button>(ViewIds.debug_button_push_offers).setOnClickListener {
            onOffersClick(it)
        }
        view.findViewById<Button>(ViewIds.debug_button_push_menu).setOnClickListener {
            onMenuClick(it)
        }
        // Input fields are looked up once here and captured by the click lambdas, which read their
        // text only at click time.
        val uriInput = view.findViewById<JetEditText>(ViewIds.debug_input_uri)
        view.findViewById<Button>(ViewIds.debug_button_push_uri).setOnClickListener {
            onUriClick(uriInput, it)
        }

        val orderDetailsOrderId = view.findViewById<JetEditText>(ViewIds.debug_input_orderid)
        view.findViewById<Button>(ViewIds.debug_button_push_order_details).setOnClickListener {
            onOrderDetailsClick(orderDetailsOrderId, it)
        }

        val serpId = view.findViewById<JetEditText>(ViewIds.debug_input_serp)
        view.findViewById<Button>(ViewIds.debug_button_push_serp).setOnClickListener {
            onSerpClick(serpId, it)
        }
    }
}
