/*
 * Converts failures from basket calls into MappedError values. An HttpException has its JSON error
 * body parsed with Gson, a GroupBasketException becomes a conflicting-basket error, and anything
 * else becomes an unknown error.
 */
package basket2

import com.google.gson.Gson
import errors.BasketErrorType
import errors.ErrorType
import errors.ErrorTypeMapper
import errors.MappedError
import network.BasketErrorResponse
import network.GroupBasketException
import retrofit2.HttpException
import javax.inject.Inject

class BasketErrorMapper @Inject constructor() {

    private val gson = Gson()

    fun mapToError(throwable: Throwable): MappedError {
        return when (throwable) {
            is HttpException -> parseHttpException(throwable)
            is GroupBasketException -> MappedError(code = null, type = ErrorType.of(BasketErrorType.CONFLICTING_BASKET), error = "", errorSettings = "")
            else -> MappedError(code = null, type = ErrorType.of(BasketErrorType.UNKNOWN), error = "", errorSettings = "")
        }
    }

    private fun parseHttpException(httpError: HttpException): MappedError {
        return try {
            // Reading or parsing the body can throw, and a missing or null body makes the !! below
            // throw; the catch turns any of these into an error that keeps only the HTTP status
            // code.
            val errorResponse = httpError.response()?.errorBody()?.string()
            val basketErrorResponse = gson.fromJson(errorResponse, BasketErrorResponse::class.java)
            MappedError(
                code = httpError.code(),
                type = ErrorTypeMapper.map(basketErrorResponse!!),
                error = emptyIfNull(basketErrorResponse.errorType),
                errorSettings = emptyIfNull(basketErrorResponse.errors.firstOrNull()?.message)
            )
        } catch (exception: Throwable) {
            MappedError(code = httpError.code(), type = ErrorType.of(), error = "", errorSettings = "")
        }
    }

    private fun emptyIfNull(errorType: String?): String {
        return errorType ?: ""
    }
}
