/*
 * Base view model that reads country, country-list and language data from the configuration
 * repository and publishes loaded countries through LiveData. Coroutines launched from it run on
 * the provider's IO dispatcher under a job that onCleared cancels. The country getter can block
 * the calling thread while it refreshes, and requireCountryOrElse turns its failure into a
 * callback. The LiveData extensions cast to MutableLiveData, MediatorLiveData or SingleLiveEvent,
 * throwing IllegalStateException when the cast fails. The analytics managers are field-injected,
 * so subclasses must be injected before those fields are read.
 */
package com.telvinor.android.core

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.telvinor.android.analytics.AnalyticsScreenNameManager
import com.telvinor.android.analytics.AnalyticsTitleManager
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.repositories.CoroutineContextProvider
import com.telvinor.android.common.TextProvider
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.Country
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.util.Result
import com.telvinor.android.util.SingleLiveEvent

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

import rx.Scheduler
import rx.schedulers.Schedulers

abstract class BaseViewModel(
    val configRepository: ConfigRepository,
    private val dispatchers: CoroutineContextProvider
) : ViewModel(), IRxViewModel, CoroutineScope {

    @Inject
    lateinit var analyticsScreenNameManager: AnalyticsScreenNameManager

    @Inject
    lateinit var analyticsTitleManager: AnalyticsTitleManager

    @Inject
    lateinit var trackingManager: TrackingManager

    override var scheduler: Scheduler = Schedulers.computation()
    override var ioScheduler: Scheduler = Schedulers.io()

    /**
     * Read on each access, so every coroutine started from this scope carries job and stops when
     * onCleared cancels it.
     */
    override val coroutineContext: CoroutineContext
        get() = dispatchers.io + job

    private val job: CompletableJob = Job()

    /**
     * Exposed as read-only LiveData but backed by MutableLiveData, so loadConfig can write to it
     * through mutable().
     */
    val countries: LiveData<RequestResponse<List<Country>>> = MutableLiveData()

    val countryList: List<Country>?
        get() = configRepository.countryList.value

    val language: Language
        get() = configRepository.currentLanguage

    /**
     * Returns the cached country, refreshing it blocking if missing; throws if still unavailable.
     */
    val country: Country
        get() = configRepository.country ?: runBlocking {
            configRepository.refreshCountry()
            configRepository.country ?: error("no country")
        }

    /**
     * Loads the countries, publishes the response to [countries] on the main dispatcher
     * and returns the successful body, if any.
     */
    suspend fun loadConfig(): List<Country>? =
        configRepository.loadCountries().also {
            // LiveData.value may only be set on the main thread, so the response is published
            // there before its success body is returned.
            withContext(dispatchers.main) {
                countries.mutable().value = it
            }
        }.successBody

    @Deprecated(
        replaceWith = ReplaceWith("TextProvider.get"),
        message = "Please use text provider in UI mappers"
    )
    protected fun getTranslatedText(page: String, section: String, key: String): String =
        TextProvider.get(page, section, key)

    fun requireCountryOrElse(action: () -> Unit) {
        try {
            // The getter may refresh and then throw IllegalStateException through error(), which
            // sends control to action; other exceptions from the refresh propagate.
            country
        } catch (e: IllegalStateException) {
            action()
        }
    }

    override fun onCleared() {
        // Cancelling job here stops in-flight coroutines from writing LiveData after the view
        // model is cleared.
        job.cancel()
        super.onCleared()
    }

    fun <T> LiveData<T>.mutable(): MutableLiveData<T> {
        return this as? MutableLiveData ?: error("this LiveData is not mutable")
    }

    fun <T> LiveData<T>.mediator(): MediatorLiveData<T> {
        return this as? MediatorLiveData ?: error("this LiveData is not a MediatorLiveData")
    }

    /**
     * Calling someEvent() posts null and someEvent(x) posts x, but only when the receiver is a
     * SingleLiveEvent.
     */
    operator fun <T> LiveData<T>.invoke(arg: T? = null) {
        (this as? SingleLiveEvent<T>)?.postValue(arg) ?: error("this LiveData is not a SingleLiveEvent")
    }

    fun <T> Result<T>.successValue(): T? {
        return (this as? Result.Success<T>)?.value
    }

    /**
     * Combines this LiveData with [liveData]; [block] is re-evaluated with the current
     * values of both whenever either source emits.
     */
    fun <T : Any, K : Any, R : Any> LiveData<T>.combineWith(
        liveData: LiveData<K>,
        block: (T?, K?) -> R
    ): LiveData<R> {
        val dataMerger: MediatorLiveData<R> = MediatorLiveData()

        // Each source reads both current values, so block receives null for a source that has not
        // emitted yet.
        dataMerger.addSource(this) {
            dataMerger.value = block.invoke(value, liveData.value)
        }
        dataMerger.addSource(liveData) {
            dataMerger.value = block.invoke(value, liveData.value)
        }

        return dataMerger
    }
}
