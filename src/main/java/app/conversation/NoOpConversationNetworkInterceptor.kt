package app.conversation

import app.experiments.ConversationNetworkInterceptor
import okhttp3.Interceptor
import okhttp3.Response

/** Used in UI test runs: passes requests on without conversation ids. */
object NoOpConversationNetworkInterceptor : ConversationNetworkInterceptor() {

    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
