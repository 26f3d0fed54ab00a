/*
 * Retrofit call adapter factory that accepts a Call only when its type argument is an Either or an
 * ApiResponse that has two type arguments. get returns null for any return type that is not a
 * Call, which lets Retrofit try its next registered factory. buildWrapperAdapter then reads the
 * wrapper's error and body types and chooses an adapter. For Either it picks EmptyBodyAdapter when
 * the error type is EmptyBody and BodyCallAdapter otherwise, and for ApiResponse it picks
 * ResponseCallAdapter. A Call or a wrapper without type arguments throws.
 */
package net.zenbevio.calladapter

import arrow.core.Either as Result
import emptybody.EmptyBody
import emptybody.EmptyBodyAdapter
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

class ResultCallAdapterFactory : CallAdapter.Factory() {

    companion object {
        fun create(): ResultCallAdapterFactory {
            return ResultCallAdapterFactory()
        }
    }

    private fun buildWrapperAdapter(
        returnType: ParameterizedType,
        retrofit: Retrofit,
    ): CallAdapter<*, *>? {
        // This takes the upper bound, so Call<out Either<E, A>> resolves the same as
        // Call<Either<E, A>>.
        val wrapperType = getParameterUpperBound(0, returnType)
        val wrapperClass = getRawType(wrapperType)

        return when {
            // Result is an import alias for arrow's Either, so this compares against Either's
            // class.
            wrapperClass == Result::class.java -> when {
                wrapperType !is ParameterizedType -> {
                    throw IllegalArgumentException(
                        "Return type must be parameterized " +
                                "as ${typeName(returnType)}<ErrorBody, ResponseBody> " +
                                "or ${typeName(returnType)}<out ErrorBody, out ResponseBody>"
                    )
                }

                else -> {
                    val errorType = getParameterUpperBound(0, wrapperType)
                    val bodyType = getParameterUpperBound(1, wrapperType)
                    val (eType, aType) = errorType to bodyType

                    when {
                        // Only the Either branch checks for EmptyBody. An ApiResponse with an
                        // EmptyBody error type still goes to ResponseCallAdapter.
                        eType == EmptyBody::class.java -> EmptyBodyAdapter(aType)
                        else -> BodyCallAdapter<Any?, Any?>(retrofit, eType, aType)
                    }
                }
            }

            wrapperClass == ApiResponse::class.java -> {
                when {
                    wrapperType !is ParameterizedType -> {
                        throw IllegalArgumentException(
                            "Return type must be parameterized " +
                                    "as ${typeName(returnType)}<ErrorBody, ResponseBody> " +
                                    "or ${typeName(returnType)}<out ErrorBody, out ResponseBody>"
                        )
                    }

                    // returned required type is
                    // `suspend fun f(): ApiResponse<Error, Success>`
                    else -> {
                        val (eType, aType) = getParameterUpperBound(0, wrapperType) to
                                getParameterUpperBound(1, wrapperType)
                        ResponseCallAdapter<Any?, Any?>(retrofit, eType, aType)
                    }
                }
            }

            else -> {
                // Any other wrapper, for example Call<String>, yields null, so Retrofit moves on
                // to the next factory.
                null
            }
        }
    }

    override fun get(
        returnType: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit,
    ): CallAdapter<*, *>? {
        val callType = getRawType(returnType)

        return when {
            callType != Call::class.java -> {
                null
            }

            // This check runs after the Call check, so only a Call with no type argument throws
            // here; any other type is left to the next factory.
            returnType !is ParameterizedType -> {
                throw IllegalArgumentException(
                    "Return type must be parameterized " +
                            "as ${typeName(returnType)}<Foo> or ${typeName(returnType)}<out Foo>"
                )
            }

            // Call<Result<E, A>> or Call<ApiResponse<E, A>>
            else -> buildWrapperAdapter(returnType, retrofit)
        }
    }
}
