package app.outcome

import app.api.raw.RawError
import app.api.raw.RawHttpError
import app.api.raw.RawIoError
import app.api.raw.RawUnexpectedCallError
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Lets a service method return [Result2] of [RawError] and its body: a successful response is an
 * [Result.OutcomeSuccess] of the body, an HTTP error a [RawHttpError], an I/O failure a [RawIoError]
 * and any other failure a [RawUnexpectedCallError]. Other return types are left to the next factory.
 */
class OutcomeCallAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val outcomeType = getParameterUpperBound(0, returnType)
        if (getRawType(outcomeType) != Result::class.java || outcomeType !is ParameterizedType) return null
        val bodyType = getParameterUpperBound(1, outcomeType)
        return object : CallAdapter<Any, Call<Result<RawError, Any>>> {
            override fun responseType(): Type = bodyType
            override fun adapt(call: Call<Any>): Call<Result<RawError, Any>> = OutcomeCall(call)
        }
    }
}

private class OutcomeCall<T : Any>(private val delegate: Call<T>) : Call<Result<RawError, T>> {

    override fun enqueue(callback: Callback<Result<RawError, T>>) = delegate.enqueue(object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) =
            callback.onResponse(this@OutcomeCall, Response.success(outcomeOf(response)))

        override fun onFailure(call: Call<T>, t: Throwable) =
            callback.onResponse(this@OutcomeCall, Response.success(Result.failure(failureOf(t))))
    })

    override fun execute(): Response<Result<RawError, T>> =
        Response.success(runCatching { outcomeOf(delegate.execute()) }.getOrElse { Result.failure(failureOf(it)) })

    override fun clone(): Call<Result<RawError, T>> = OutcomeCall(delegate.clone())
    override fun isExecuted(): Boolean = delegate.isExecuted
    override fun cancel() = delegate.cancel()
    override fun isCanceled(): Boolean = delegate.isCanceled
    override fun request(): Request = delegate.request()
    override fun timeout(): Timeout = delegate.timeout()

    private fun outcomeOf(response: Response<T>): Result<RawError, T> {
        val body = response.body()
        return if (response.isSuccessful && body != null) {
            Result.success(body)
        } else {
            Result.failure(RawHttpError(response.code(), response.message(), response.errorBody()?.string().orEmpty()))
        }
    }

    private fun failureOf(t: Throwable): RawError =
        if (t is IOException) RawIoError(t) else RawUnexpectedCallError(t)
}
