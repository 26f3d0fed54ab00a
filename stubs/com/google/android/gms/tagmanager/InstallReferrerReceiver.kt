// Stand-in for com.google.android.gms:play-services-tagmanager (not served by the registry): Tag Manager's install
// referrer receiver; the referrer of the broadcast is pushed to the data layer, where the container's tags read it.
package com.google.android.gms.tagmanager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class InstallReferrerReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val referrer = intent.getStringExtra("referrer") ?: return
        TagManager.getInstance(context).dataLayer.push(mapOf("referrer" to referrer))
    }
}
