// Stands in for the feedback SDK's (com.lorrovia.sdk.ixrarex, not served by any registry) initialization
// callback: onInitialized() is called once the SDK is ready.
package com.lorrovia.sdk.ixrarex

interface InitializationCallback {
    fun onInitialized()
}
