package app.network.timeout

import io.ktor.client.plugins.g_2
import io.ktor.utils.io.c_2
import kt0.e_2
import platform.ProductPrice
import java.net.SocketTimeoutException

// Channel whose failures caused by a socket timeout are reported as timeouts of the given request.
internal fun createTimeoutAwareChannel(request: e_2): c_2 =
    io.ktor.utils.io.e_2.d { cause ->
        when (cause?.let(ProductPrice::rootCause)) {
            is SocketTimeoutException -> g_2.c(request, cause)
            else -> cause
        }
    }
