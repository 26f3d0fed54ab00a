// Stand-in for com.garsatia.core.callback.GarsatiaCallback of the Garsatia device-fingerprint SDK (not served by the
// registry): the outcome of a call that yields a value.
package com.garsatia.core.callback

import com.garsatia.core.model.GarsatiaError

abstract class GarsatiaCallback<T> {
    abstract fun success(result: T)
    abstract fun failure(error: GarsatiaError)
}
