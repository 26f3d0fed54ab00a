// Stand-in for com.garsatia.core.callback.GarsatiaRequestCallback of the Garsatia device-fingerprint SDK (not served
// by the registry): the outcome of a request that yields no value.
package com.garsatia.core.callback

import com.garsatia.core.model.GarsatiaError

abstract class GarsatiaRequestCallback {
    abstract fun success()
    abstract fun failure(error: GarsatiaError)
}
