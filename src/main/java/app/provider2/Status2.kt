/*
 * Three-way status: idle, loading, or failed, with no success case.
 */
package app.provider2

sealed class Status2 {
    object Idle : Status2()
    object Loading : Status2()
    object Failed : Status2()
}
