package net.zenbevio.calladapter

import arrow.core.Either as Result
import java.lang.reflect.Type
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Call<Result<E, A>>: a 2xx body becomes Right (Unit when the body is empty and A is Unit), any
 * other status the error body converted to E as Left; transport failures reach the caller as thrown.
 */
class BodyCallAdapter<E, A>(
    private val retrofit: Retrofit,
    private val errorType: Type,
    private val bodyType: Type,
) : CallAdapter<A, Call<Result<E, A>>> {

    override fun responseType(): Type = bodyType

    override fun adapt(call: Call<A>): Call<Result<E, A>> = MappedCall(call) { response -> toResult(retrofit, errorType, bodyType, response) }
}

@Suppress("UNCHECKED_CAST")
internal fun <E, A> toResult(retrofit: Retrofit, errorType: Type, bodyType: Type, response: Response<A>): Result<E, A> =
    if (response.isSuccessful) {
        val body = response.body() ?: if (bodyType == Unit::class.java) Unit as A
        else throw IllegalStateException("Null body for ${typeName(bodyType)} (HTTP ${response.code()})")
        Result.Right(body)
    } else {
        val errorBody = response.errorBody() ?: throw IllegalStateException("No error body (HTTP ${response.code()})")
        Result.Left(retrofit.responseBodyConverter<E>(errorType, arrayOfNulls(0)).convert(errorBody) as E)
    }

/** A Call whose responses are mapped by [map]; everything else goes to [delegate]. */
internal class MappedCall<A, R>(private val delegate: Call<A>, private val map: (Response<A>) -> R) : Call<R> {

    // The mapped call succeeds whatever the status (an error status is in the mapped value), so its response is built
    // from the headers: Response.success refuses a raw response that is not 2xx.
    override fun execute(): Response<R> = delegate.execute().let { Response.success(map(it), it.headers()) }

    override fun enqueue(callback: Callback<R>) = delegate.enqueue(object : Callback<A> {
        override fun onResponse(call: Call<A>, response: Response<A>) {
            val mapped = try {
                Response.success(map(response), response.headers())
            } catch (t: Throwable) {
                callback.onFailure(this@MappedCall, t)
                return
            }
            callback.onResponse(this@MappedCall, mapped)
        }

        override fun onFailure(call: Call<A>, t: Throwable) = callback.onFailure(this@MappedCall, t)
    })

    override fun clone(): Call<R> = MappedCall(delegate.clone(), map)
    override fun isExecuted(): Boolean = delegate.isExecuted
    override fun cancel() = delegate.cancel()
    override fun isCanceled(): Boolean = delegate.isCanceled
    override fun request(): Request = delegate.request()
    override fun timeout(): Timeout = delegate.timeout()
}
