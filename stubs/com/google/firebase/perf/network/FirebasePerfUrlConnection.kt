// Stand-in for com.google.firebase:firebase-perf (not served by the registry):
// FirebasePerfUrlConnection, only the member the app calls. The connection is returned as it is, unmeasured.
package com.google.firebase.perf.network

object FirebasePerfUrlConnection {
    @JvmStatic
    fun instrument(connection: Any): Any = connection
}
