/*
 * Base for components that can run a model locally, tracking enablement and initialization flags.
 */
package com.prinovo.sdk.abstractions

import android.content.Context

abstract class LocalModelSupport {
    public var useLocally = false
    open var tfLiteInitialized = false

    abstract fun localSdcFilesExist(appContext: Context? = null): Boolean
}
