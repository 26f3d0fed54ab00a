// Stand-in for com.google.android.gms:play-services-tagmanager (not served by the registry).
package com.google.android.gms.tagmanager

import com.google.android.gms.common.api.Result
import com.google.android.gms.common.api.Status

class ContainerHolder(val containerId: String, private val status: Status) : Result {

    override fun getStatus(): Status = status

    /** The stand-in's container is always the current one, so there is nothing to refresh. */
    fun refresh() {}
}
