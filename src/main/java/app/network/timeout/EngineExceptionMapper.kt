package app.network.timeout

import io.ktor.utils.io.g_2
import io.ktor.utils.io.i_2
import io.ktor.utils.io.j_2
import io.ktor.utils.io.p_2
import kt0.e_2
import platform.PlatformInfo
import kotlinx.coroutines.CoroutineScope

// Outside native platforms, the input is copied into a channel that maps socket timeouts for the request.
internal fun CoroutineScope.mapInput(input: g_2, request: e_2): g_2 {
    // On native platforms the stream is returned as is, so no timeout mapping applies there.
    if (PlatformInfo.isNative) return input

    return createTimeoutAwareChannel(request).also { channel ->
        p_2.f(this@mapInput, channel = channel) {
            // Any Throwable from the copy is caught and passed on, not propagated.
            try {
                i_2.c(input, channel)
            } catch (cause: Throwable) {
                input.g(cause)
            }
        }
    }
}

// Outside native platforms, writes go through a channel that maps socket timeouts and is copied to the output.
internal fun CoroutineScope.mapOutput(output: j_2, request: e_2): j_2 {
    if (PlatformInfo.isNative) return output

    return createTimeoutAwareChannel(request).also { channel ->
        p_2.f(this@mapOutput, channel = channel) {
            // Copy failures are caught here the same way.
            try {
                i_2.c(channel, output)
            } catch (cause: Throwable) {
                channel.d(cause)
            }
        }
    }
}
