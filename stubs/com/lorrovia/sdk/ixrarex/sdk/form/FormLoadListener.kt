// Stands in for the feedback SDK's (com.lorrovia.sdk.ixrarex, not served by any registry) form-load
// listener: onFormLoadFailed() the load failed, onTextResult() a text result, onFormLoaded() the form.
package com.lorrovia.sdk.ixrarex.sdk.form

interface FormLoadListener {
    fun onFormLoadFailed()
    fun onTextResult(text: String)
    fun onFormLoaded(client: FormClient)
}
