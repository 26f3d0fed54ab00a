/*
 * Decides whether to prompt the user to download the other tenant's app, at most once per calendar
 * day. Only when the feature gate passes does it read the stored last-prompt date on the IO
 * context, compare it with today and, if a prompt is due, save today's date.
 */
package app.order.di

import app.experiment.OtherTenantDownloadExperiment
import app.result.Result as Result2
import app.result.asError
import app.result.asSuccess
import app.status.support.AppStatusPromptStore
import app.status.support.OtherTenantDownloadFeature
import config.CountryCodeUtil
import coroutines.CoroutineContexts
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

class PromptOtherTenantDownloadRepository @Inject constructor(
    private val versionStatusDataStore: AppStatusPromptStore,
    private val promptOtherTenantDownloadFeature: OtherTenantDownloadFeature,
    private val countryCodeUtil: CountryCodeUtil,
    private val coroutineContexts: CoroutineContexts
) {

    suspend fun shouldPromptOtherTenantDownload(): Result2<Throwable, Boolean> =
        withContext(coroutineContexts.ioContext) {
            // A closed gate returns a successful false, so the store is neither read nor written.
            if (!OtherTenantDownloadExperiment.isPromptEnabled(countryCodeUtil, promptOtherTenantDownloadFeature)) {
                return@withContext false.asSuccess()
            }
            promptDownloadIfNotAlreadyPromptedToday()
        }

    private suspend fun promptDownloadIfNotAlreadyPromptedToday(): Result2<Throwable, Boolean> =
        try {
            // Only the first stored value is used, and onEach saves today's date before first()
            // returns. A parse error, or an upstream error that leaves the flow empty so first()
            // throws, becomes an error result below.
            val shouldPromptUser = versionStatusDataStore.observeDateLastPrompted()
                // Upstream errors are converted and dropped, ending the flow
                .catch { exception -> toErrorResult(exception) }
                .map { dateLastPromptedString -> parseLastPromptDate(dateLastPromptedString) }
                .map { dateLastPrompted -> checkPromptDue(dateLastPrompted) }
                .onEach { willPromptUser -> recordPromptDate(willPromptUser) }
                .first()
            shouldPromptUser.asSuccess()
        } catch (exception: Throwable) {
            exception.asError()
        }

    private suspend fun recordPromptDate(willPromptUser: Boolean) {
        if (willPromptUser) {
            // LocalDate.toString gives the ISO yyyy-MM-dd form that parseLastPromptDate reads
            // back.
            val today = LocalDate.now().toString()
            versionStatusDataStore.saveDateLastPrompted(today)
        }
    }

    /**
     * For example, a stored date of yesterday gives true, while today's date or a later one gives
     * false.
     */
    private fun checkPromptDue(dateLastPrompted: LocalDateValue): Boolean =
        when (dateLastPrompted) {
            is LocalDateValue.Empty -> true
            is LocalDateValue.Date -> dateLastPrompted.localDate.isBefore(LocalDate.now())
        }

    private fun toErrorResult(exception: Throwable): Result2.Error<Throwable> = exception.asError()

    /**
     * Null and empty both mean never prompted; other text must be ISO yyyy-MM-dd or parse throws.
     */
    private fun parseLastPromptDate(dateLastPromptedString: String?): LocalDateValue =
        if (dateLastPromptedString.isNullOrEmpty()) {
            LocalDateValue.Empty
        } else {
            val date = LocalDate.parse(dateLastPromptedString)
            LocalDateValue.Date(date)
        }
}
