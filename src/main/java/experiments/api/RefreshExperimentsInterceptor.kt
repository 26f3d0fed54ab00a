/*
 * OkHttp interceptor for Retrofit calls whose method has Traced: if the cached experiments are
 * older than five minutes, it refreshes them synchronously before sending. Cache age comes from a
 * SharedPreferences timestamp, and the manager is fetched through its Provider only when a refresh
 * runs.
 */
package experiments.api

import android.content.SharedPreferences
import app.experiment.ExperimentManager
import kotlinx.coroutines.runBlocking
import javax.inject.Provider
import app.experiments.Traced
import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Invocation
import java.util.concurrent.TimeUnit
import javax.inject.Inject

internal class RefreshExperimentsInterceptor @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    private val experimentApiManager: Provider<ExperimentManager>
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val method = request.tag(Invocation::class.java)?.method()
        val traced = method?.getAnnotation(Traced::class.java)
        // Requests without a Retrofit Invocation tag have a null method, so they pass straight
        // through.
        return if (traced != null && isExperimentCacheExpired()) {
            runBlocking {
                // blocks the request until the experiments are refreshed
                experimentApiManager.get().refreshExperiments()
            }
            chain.proceed(request)
        } else {
            chain.proceed(request)
        }
    }

    private fun isExperimentCacheExpired(): Boolean {
        val experimentLastCachedAt = sharedPreferences.getLong("ExperimentsSavedAt", 0)
        // A missing timestamp reads as 0, so the cache counts as expired.
        return (experimentLastCachedAt + CACHE_DURATION_MILLIS) < System.currentTimeMillis()
    }

    companion object {
        private val CACHE_DURATION_MILLIS: Long = TimeUnit.MINUTES.toMillis(5L)
    }
}
