/*
 * Fetches application version information from a remote service on the IO context and reports the
 * installed version code. The fetch result is wrapped in the app's Result type, logged on success,
 * then mapped to the domain model.
 */
package app.order.di

import app.result.asError
import app.result.asSuccess
import app.result.map
import app.result.onSuccess
import app.status.support.AppSupportLogger
import app.versionstatus.VersionProvider
import appversion.AppVersionMapper
import appversion.ApplicationVersion
import config.AppInfo
import coroutines.CoroutineContexts
import javax.inject.Inject
import kotlinx.coroutines.withContext

class ApplicationVersionRepository @Inject constructor(
    private val coroutineContexts: CoroutineContexts,
    private val applicationVersionService: VersionProvider,
    private val serviceInformationFileNameConfiguration: ServiceInformationFileResolver,
    private val appInfo: AppInfo,
    private val logger: AppSupportLogger
) {

    suspend fun fetchApplicationVersionInfo(): app.result.Result<Throwable, ApplicationVersion> {
        return withContext(coroutineContexts.ioContext) {
            // Any Throwable from getting the service or making the request becomes an error
            // result, so callers see failure only through the returned Result.
            val fetchResult = try {
                val response = applicationVersionService.fetchService().getInformation(
                    serviceInformationFileNameConfiguration.get()
                )
                response.asSuccess()
            } catch (throwable: Throwable) {
                throwable.asError()
            }
            // Logging runs before mapping, so it records the raw response rather than the
            // ApplicationVersion.
            fetchResult
                .onSuccess { result -> logger.logInfo("Fetched: $result") }
                .map(AppVersionMapper::toDomain)
        }
    }

    /**
     * Does no IO and does not suspend. It always succeeds with the version code from AppInfo.
     */
    fun fetchAppInfo(): app.result.Result<Throwable, Long> {
        val appVersionCode = appInfo.versionCode
        return appVersionCode.asSuccess()
    }

}
