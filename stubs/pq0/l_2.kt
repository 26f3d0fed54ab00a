// Stands in for the feedback SDK's (com.lorrovia.sdk.ixrarex, not served by any registry) form-load
// listener, under the renamed name its callers import: a() the load failed, b() a text result, c() the form.
package pq0

import com.lorrovia.sdk.ixrarex.sdk.form.FormClient

interface l_2 {
    fun a()
    fun b(text: String)
    fun c(client: FormClient)
}
