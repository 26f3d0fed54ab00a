/*
 * Three-state result: success with data, error with any payload, or loading.
 */
package account

sealed class Result2<out R> {
    data class Success<out T>(val data: T) : Result2<T>()
    data class Error<out T>(val error: T) : Result2<Nothing>()
    object Loading : Result2<Nothing>()
}
