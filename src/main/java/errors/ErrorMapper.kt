package errors

import app.geocoding.NotFoundError
import retrofit2.HttpException

/**
 * Normalises a failed backend call: an HTTP 404 becomes [NotFoundError]; any other failure stays as it was.
 */
object ErrorMapper {
    fun map(error: Throwable): Throwable =
        if (error is HttpException && error.code() == 404) NotFoundError else error
}
