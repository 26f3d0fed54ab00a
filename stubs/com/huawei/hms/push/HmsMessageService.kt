// Stand-in for com.huawei.hms.push.HmsMessageService of Huawei Push Kit, which the registry doesn't serve: the
// service that HMS Core hands push messages and tokens to (action com.huawei.push.action.MESSAGING_EVENT); only the
// callbacks the app's service overrides. Its own handling of them is none, as a subclass decides what to do.
package com.huawei.hms.push

import android.app.Service
import android.content.Intent
import android.os.Bundle
import android.os.IBinder

open class HmsMessageService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    open fun onMessageReceived(message: RemoteMessage?) {}

    open fun onNewToken(token: String?) {}

    open fun onNewToken(token: String?, bundle: Bundle) {}
}
