/*
 * Ktor client plugin that reports transfer progress. On install it adds a named phase whose
 * interceptor wraps outgoing content in ObservableContent, and a response interceptor that
 * replaces the response through attachProgressListener. A call is wrapped only when a listener is
 * found under uploadListenerKey or downloadListenerKey.
 */
package app.http.progress

import io.ktor.client.HttpClient
import app.client.content.ObservableContent
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.http.content.OutgoingContent
import io.ktor.util.AttributeKey
import io.ktor.util.pipeline.PipelinePhase

/** Plugin that intercepts upload and download requests and sends back progress. */
internal class BodyProgress {

    companion object BodyProgressFeature : HttpClientPlugin<Unit, BodyProgress> {

        override val key: AttributeKey<BodyProgress> = AttributeKey("BodyProgress")

        /**
         * The block is never invoked, so each install gets a fresh instance with nothing
         * configured.
         */
        override fun prepare(block: Unit.() -> Unit) = BodyProgress()

        override fun install(plugin: BodyProgress, scope: HttpClient) {
            plugin.handle(scope)
        }
    }

    private fun handle(scope: HttpClient) {

        val progressPhase = PipelinePhase("ObservableContent")
        scope.h().j(kt0.g_2.h.b(), progressPhase)
        scope.h().intercept(progressPhase) { content ->
            val listener = context.c().g(uploadListenerKey) ?: return@intercept
            val observedContent = ObservableContent(content as OutgoingContent, context.g(), listener)
            proceedWith(observedContent)
        }

        scope.g().intercept(lt0.b_2.h.a()) { response ->
            val listener = response.w1().d().h1().g(downloadListenerKey) ?: return@intercept
            val observedCall = response.attachProgressListener(listener)
            proceedWith(observedCall)
        }
    }
}
