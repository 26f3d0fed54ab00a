package apiresponse

import retrofit2.HttpException
import retrofit2.Response

// Returns the body of a successful response; anything else is raised as an HttpException
fun <T> unwrapBody(apiResponse: Response<T>): T {
    if (!apiResponse.isSuccessful) {
        throw HttpException(apiResponse)
    }
    // A successful response without a body, such as a 204, is also rejected.
    if (apiResponse.body() == null) {
        throw HttpException(apiResponse)
    }
    return apiResponse.body()!!
}
