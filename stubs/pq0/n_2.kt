// Stands in for the feedback SDK's (com.lorrovia.sdk.ixrarex, not served by any registry) initialization
// callback, under the renamed name its callers import: c() is called once the SDK is ready.
package pq0

interface n_2 {
    fun c()
}
