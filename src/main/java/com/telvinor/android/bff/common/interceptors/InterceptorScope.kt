package com.telvinor.android.bff.common.interceptors

/**
 * Where an OkHttp interceptor is added: among the network interceptors (each network hop, not on
 * cache hits), the application interceptors (once per call), or only in debug builds' tooling.
 */
sealed class InterceptorScope {
    abstract class NetworkScope : InterceptorScope()

    abstract class ApplicationScope : InterceptorScope()

    abstract class DebugScope : InterceptorScope()
}
