/*
 * Starts an Optimizely client from an SDK key and keeps the started client. The context is held
 * through a weak reference. setup returns without doing anything once that reference is cleared,
 * and the start callback checks it again before storing the client, so the field stays null until
 * start completes.
 */
package com.telvinor.android.analytics.optimizely

import android.content.Context

import com.optimizely.ab.android.sdk.OptimizelyClient
import com.optimizely.ab.android.sdk.OptimizelyManager
import com.optimizely.ab.android.sdk.OptimizelyStartListener

import java.lang.ref.WeakReference

internal class OptimizelyHelperImpl(private val applicationContext: Context) : OptimizelyHelper {

    private var optimizelyClient: OptimizelyClient? = null
    private var context: WeakReference<Context>? = WeakReference<Context>(applicationContext)

    override fun setup(key: String) {
        // This local shadows the field, so the callback must use the qualified this to reach the
        // weak reference.
        val context: Context = context?.get() ?: return

        OptimizelyManager.builder().withSDKKey(key).build(context).initialize(
            context, null, object : OptimizelyStartListener {
                override fun onStart(client: OptimizelyClient) {
                    // Only keep the client while the context is still alive
                    this@OptimizelyHelperImpl.context?.get() ?: return
                    optimizelyClient = client
                }
            }
        )
    }
}
