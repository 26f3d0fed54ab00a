package app.adapters

import net.zenbevio.calladapter.ResultCallAdapterFactory
import retrofit2.CallAdapter

/**
 * The call adapter factories the REST Retrofit instances register after the coroutine one.
 * DEFAULT adapts service methods returning Call<Result<E, A>> or Call<ApiResponse<E, A>>.
 */
enum class ConverterFactories {
    DEFAULT;

    fun create(): CallAdapter.Factory = ResultCallAdapterFactory.create()
}
