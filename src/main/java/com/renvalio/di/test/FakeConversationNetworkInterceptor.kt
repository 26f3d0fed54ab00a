/*
 * Interceptor that adds a fixed conversation ID header to both the outgoing request and the
 * response.
 */
package com.renvalio.di.test

import id0.BaseNetworkInterceptor
import okhttp3.Interceptor
import okhttp3.Response

object FakeConversationNetworkInterceptor : BaseNetworkInterceptor() {
    const val CONVERSATION_ID = "07b58c19-0a84-4e63-b503-e2d57cabe3f4"

    /**
     * addHeader appends rather than replaces, so any existing header value stays alongside this
     * one.
     */
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.request()
            .newBuilder()
            .addHeader("x-je-conversation", CONVERSATION_ID)
            .build()
            .let(chain::proceed)
            .newBuilder()
            .addHeader("x-je-conversation", CONVERSATION_ID)
            .build()
}
