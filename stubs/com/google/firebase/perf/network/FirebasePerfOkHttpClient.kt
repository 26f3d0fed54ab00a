// Stand-in for com.google.firebase:firebase-perf (not served by the registry):
// FirebasePerfOkHttpClient, only the member the app calls. The call is enqueued as it is, unmeasured.
package com.google.firebase.perf.network

import okhttp3.Call
import okhttp3.Callback

object FirebasePerfOkHttpClient {
    @JvmStatic
    fun enqueue(call: Call, callback: Callback) = call.enqueue(callback)
}
