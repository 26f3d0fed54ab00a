package app.util3

import android.app.Application
import app.result.Result
import app.result.Result.Error
import app.result.Result.Success
import app.result.asError
import app.result.asSuccess
import appconfig.AppComponentConfig
import config.Environment
import config.ReleaseTrack
import coroutines.CoroutineContexts
import kotlinx.coroutines.withContext

/**
 * Returns a localised version label for the installed version name. The label is also
 * decorated with an indicator for beta builds.
 *
 * @return the version label, or an error if it cannot be built. While running UI tests a
 *         fixed label is returned instead of the error.
 */
class GetVersionCodeUseCase(
    private val application: Application,
    private val coroutineContexts: CoroutineContexts,
    private val getReleaseTrack: ReleaseTrack,
    private val appComponentConfig: AppComponentConfig
) {

    /**
     * Runs on the IO context. Any exception, including missing package info or a blank version
     * name, ends in the catch below.
     */
    suspend operator fun invoke(): Result<Unit, String> = withContext(coroutineContexts.ioContext) {
        try {
            val packageInfo =
                application
                    .packageManager
                    .getPackageInfo(application.packageName, 0)
                    ?: throw Exception("Package info unavailable")

            val versionName = packageInfo.versionName

            if (versionName.isNullOrBlank()) {
                throw Exception("Version name is blank/null")
            }

            // Exhaustive over Environment, so a new environment fails compilation here. Production
            // adds an empty decorator.
            val environmentDecorator = when (getReleaseTrack.getEnvironment()) {
                Environment.Production -> ""
                Environment.Beta -> application.getString(R.string.utilities_global_label_beta)
            }

            // Trim removes whitespace the format may leave when the decorator is empty. For
            // example, versionName "1.2.3" in production is formatted with "" as the second
            // argument.
            String
                .format(
                    application.getString(R.string.global_label_version),
                    versionName,
                    environmentDecorator
                )
                .trim()
                .asSuccess()
        } catch (ex: Throwable) {
            // The cause is discarded; outside UI tests callers only see Error(Unit).
            ex.asError().handleUiTestMock()
        }
    }
    
    // While running UI tests a failure is replaced by a fixed label
    private fun Result<Throwable, String>.handleUiTestMock(): Result<Unit, String> =
        when (this) {
            is Error -> if (appComponentConfig.isRunningUiTest) {
                "Version UI test".asSuccess()
            } else {
                Error(Unit)
            }
            is Success -> Success(value)
        }
}
