package emptybody

import arrow.core.Either
import java.lang.reflect.Type
import net.zenbevio.calladapter.MappedCall
import retrofit2.Call
import retrofit2.CallAdapter

/** Call<Either<EmptyBody, A>>: a 2xx body (Unit when empty) is Right, any other status Left(EmptyBody). */
class EmptyBodyAdapter<A>(private val bodyType: Type) : CallAdapter<A, Call<Either<EmptyBody, A>>> {

    override fun responseType(): Type = bodyType

    @Suppress("UNCHECKED_CAST")
    override fun adapt(call: Call<A>): Call<Either<EmptyBody, A>> = MappedCall(call) { response ->
        val body = response.body()
        if (response.isSuccessful && (body != null || bodyType == Unit::class.java)) Either.Right(body ?: Unit as A)
        else Either.Left(EmptyBody)
    }
}
