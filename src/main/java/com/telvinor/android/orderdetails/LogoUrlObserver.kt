/*
 * For each logo URL, starts a coroutine on the activity that loads the image through
 * loadImageWithCacheSignature. When the image arrives, it becomes the toolbar logo and the toolbar
 * title is cleared, so the logo takes the title's place.
 */
package com.telvinor.android.orderdetails

import android.graphics.drawable.Drawable

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer

import com.telvinor.android.ui.util.loadImageWithCacheSignature

import kotlinx.coroutines.launch

internal class LogoUrlObserver(private val activity: OrderDetailsActivity) : Observer<String> {

    override fun onChanged(logoUrl: String) {
        activity.launch {
            // with(activity) makes the activity the receiver that loadImageWithCacheSignature is
            // called on.
            with(activity) {
                val onSuccess: (drawable: Drawable) -> Unit = {
                    activity.findViewById<Toolbar>(R.id.orderDetailsToolbar).logo = it
                    activity.findViewById<Toolbar>(R.id.orderDetailsToolbar).title = null
                }

                loadImageWithCacheSignature(logoUrl, onSuccess)
            }
        }
    }
}
