package app.experiments

import android.content.SharedPreferences
import app.crashlog.DebugLogger
import featureflags.FeatureFlagManager
import featureflags.FeatureFlag
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/**
 * Interceptor that adds an x-je-exp-<experimentKey> header with the experiment value
 * for every stored experiment on each outgoing call
 */
internal class ExperimentHeaderInterceptor(
    private val sharedPreferences: SharedPreferences,
    private val getExperimentValuesUseCase: ExperimentSplitter,
    private val flagManager: FeatureFlagManager,
) : Interceptor {

    /**
     * Splits the given experiment string and adds its key and value as a header
     * when the experiment's eligibility is "true", "null" or missing
     */
    fun addExperimentHeader(experimentToAdd: String, requestBuilder: Request.Builder) {
        // splitExperiment's result is read at index 0 as the key, 1 as the value and 6 as
        // eligibility; it must have at least two entries or indexing throws.
        val experiment = getExperimentValuesUseCase.splitExperiment(experimentToAdd)
        // When there is no seventh field, the experiment is treated as eligible.
        val eligibility = experiment.getOrNull(6) ?: "true"
        if (eligibility == "true" || eligibility == "null") {
            DebugLogger.logMessage("Adding ExperimentHeader: key: ${experiment[0]}, value: ${experiment[1]}")
            requestBuilder.addHeader("x-je-exp-${experiment[0]}", experiment[1])
        }
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()

        // With EXPERIMENT_API off, requests go out without experiment headers.
        if (!flagManager.isEnabled(FeatureFlag.EXPERIMENT_API)) {
            return chain.proceed(requestBuilder.build())
        }

        val experimentsToAttach = sharedPreferences.getStringSet(EXPERIMENTS_FOR_INTERCEPTOR, emptySet())
            ?: return chain.proceed(requestBuilder.build())

        // Entries without ":" are skipped before splitting; toList copies the set so it is
        // iterated separately from the stored preference.
        experimentsToAttach.toList().forEach {
            if (it.contains(":")) {
                addExperimentHeader(it, requestBuilder)
            }
        }

        return chain.proceed(requestBuilder.build())
    }

    companion object {
        private const val EXPERIMENTS_FOR_INTERCEPTOR = "ExperimentsForInterceptor"
    }
}
