package app.checkout4

import checkout.domain.CheckoutError
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

/** Maps a failed checkout call from its error body, or from its status when the body names no error. */
class CheckoutErrorMapperTest {

    @Test
    fun faultWithAnEmptyErrorListMapsByStatus() {
        val body = """{"fault":{"faultId":"f-1","traceId":"t-1","errors":[]}}""".toResponseBody("application/json".toMediaType())
        val error = CheckoutErrorMapper().map(HttpException(Response.error<Any>(400, body)))
        assertEquals(CheckoutError.InvalidRequest::class, error::class)
    }
}
