/*
 * Passes logoUrl to an image loader whose callback puts the resulting drawable into the dine-in
 * order logo ImageView.
 */
package com.telvinor.android.orderdetails

import android.widget.ImageView
import com.telvinor.android.ui.util.loadImageWithCacheSignature

/**
 * Declared suspend, so it must be called from a coroutine.
 */
internal suspend fun OrderDetailsActivity.loadDineInOrderLogo(logoUrl: String) {
    loadImageWithCacheSignature(this, logoUrl, { drawable ->
        findViewById<ImageView>(R.id.dineInOrderLogo)
            .setImageDrawable(drawable)
    })
}
