package net.zenbevio.calladapter

import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

/** Call<ApiResponse<E, A>>: the body as BodyCallAdapter gives it, with the raw response beside it. */
class ResponseCallAdapter<E, A>(
    private val retrofit: Retrofit,
    private val errorType: Type,
    private val bodyType: Type,
) : CallAdapter<A, Call<ApiResponse<*, *>>> {

    override fun responseType(): Type = bodyType

    @Suppress("UNCHECKED_CAST")
    override fun adapt(call: Call<A>): Call<ApiResponse<*, *>> = MappedCall(call) { response ->
        ApiResponse(response.raw(), toResult<Any, Any>(retrofit, errorType, bodyType, response as retrofit2.Response<Any>))
    }
}
