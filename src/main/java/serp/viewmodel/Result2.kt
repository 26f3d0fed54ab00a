/*
 * Wraps a value of type T with a load status and, on failure, error details; the companion
 * factories fix the status and leave unused fields null.
 */
package serp.viewmodel

data class Result2<T>(
    val status: Status2,
    val data: T?,
    val error: Throwable?,
    val errorType: ErrorType? = null,
    val errorCode: Int? = null
) {
    companion object {
        fun <T> success(data: T?): Result2<T> =
            Result2(Status2.SUCCESS, data, null)

        /**
         * All arguments default to null, so callers pass only what they know, and an error result
         * may still carry data.
         */
        fun <T> error(
            error: Throwable? = null,
            errorType: ErrorType? = null,
            errorCode: Int? = null,
            data: T? = null
        ): Result2<T> =
            Result2(Status2.ERROR, data, error, errorType, errorCode)

        fun <T> loading(data: T?): Result2<T> =
            Result2(Status2.LOADING, data, null)
    }

    override fun toString(): String =
        "Result(status=$status, data=$data, error=$error, errorType=$errorType, errorCode=$errorCode)"

    enum class Status2 {
        SUCCESS, ERROR, LOADING
    }

    enum class ErrorType {
        NETWORK,
        SERVER,
        UNKNOWN
    }
}
