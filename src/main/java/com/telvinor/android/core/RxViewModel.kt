/*
 * Base ViewModel that subscribes Rx requests on an IO scheduler and observes them on a computation
 * scheduler by default. It tracks every subscription it creates so onCleared can cancel them
 * together. Its suspend helpers reduce a repository or data source Observable to one
 * RequestResponse, either resuming with the successful response or throwing the error the stream
 * carried. A config request starts in a background coroutine during construction, and the
 * companion object holds nominatim LiveData shared by all instances.
 */
package com.telvinor.android.core

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.crashlytics.android.Crashlytics
import com.telvinor.android.core.common.GlobalLiveData
import com.telvinor.android.core.location.model.INominatim
import com.telvinor.android.repositories.IRepositoryRequest
import com.telvinor.android.repositories.cleanup.model.requestresult.Config
import com.telvinor.android.repositories.config.ConfigParameters
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.service.IDataSource
import com.telvinor.android.repositories.service.IRequestParameters
import com.telvinor.android.repositories.service.RequestError
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.requests.RequestErrorParser
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import rx.Observable
import rx.Observer
import rx.Scheduler
import rx.Subscription
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

open class RxViewModel(protected val configRepository: ConfigRepository) : ViewModel(), IRxViewModel {

    /**
     * Both schedulers are vars and are read on each createSubscription call, so replacing them
     * affects only later subscriptions.
     */
    override var scheduler: Scheduler = Schedulers.computation()

    override var ioScheduler: Scheduler = Schedulers.io()

    /**
     * Holds every subscription made through createSubscription until onCleared.
     */
    private var subscriptions: CompositeSubscription = CompositeSubscription()

    var config: Config? = null

    /**
     * Runs after the fields above are initialised, which the request started here needs because it
     * goes through createSubscription.
     */
    init {
        loadConfig()
    }

    /**
     * If the request fails, the exception is caught here and config keeps its previous value.
     */
    internal fun loadConfig(): Job = GlobalScope.launch {
        val response = try {
            getFromRepository(configRepository, ConfigParameters())
        } catch (e: Exception) {
            return@launch
        }
        // A response without a success body sets config to null.
        config = response.successBody
    }

    /**
     * Stream errors are reported to Crashlytics before the observer sees them; the returned
     * subscription can be cancelled alone or with the rest in onCleared.
     */
    fun <T> Observable<T>.createSubscription(observer: Observer<T>): Subscription {
        val subscription = this
            .doOnError { Crashlytics.logException(it) }
            .subscribeOn(ioScheduler)
            .observeOn(scheduler)
            .subscribe(observer)

        subscriptions.add(subscription)

        return subscription
    }

    @Suppress("UNUSED")
    @Deprecated(message = "Do not use", replaceWith = ReplaceWith("Use repository.get().createSubscription()"))
    protected fun <ParamsType : IRequestParameters, ResultType : Any> createSubscription(
        repository: IRepositoryRequest<ParamsType, ResultType>,
        args: ParamsType,
        observer: Observer<RequestResponse<ResultType>>
    ): Subscription {
        // Delegates to the extension above, so the subscription is still tracked and cleared with
        // the view model.
        return repository.get(args).createSubscription(observer)
    }

    /**
     * Bridges an Observable to a suspend call. The continuation resumes once, from the terminal event.
     */
    suspend fun <ParamsType : IRequestParameters, ResultType : Any> getFromRepository(
        repository: IRepositoryRequest<ParamsType, ResultType>,
        args: ParamsType
    ): RequestResponse<ResultType> = suspendCoroutine { continuation ->
        repository.get(args).createSubscription(object : Observer<RequestResponse<ResultType>> {
            // Only the last event with a success body is kept, and error holds the last
            // requestError seen, so a response carrying both still counts as success.
            var result: RequestResponse<ResultType>? = null
            var error: Throwable? = null

            override fun onError(e: Throwable) {
                error = RequestErrorParser.parse(e)
                // Sends the parsed error through the same resolution as normal completion, so the
                // continuation is resumed from one place.
                onCompleted()
            }

            override fun onNext(response: RequestResponse<ResultType>) {
                if (response.requestError != null) {
                    error = response.requestError
                }

                if (response.successBody != null) {
                    result = response
                }
            }

            override fun onCompleted() {
                // Success wins over any recorded error; for example, an error from a first event
                // followed by a success body in a second event resumes with that response.
                val resultValue = result
                if (resultValue != null) {
                    continuation.resume(resultValue)
                    return
                }

                val errorValue = error
                if (errorValue != null) {
                    // A failure to report must not keep the coroutine from resuming
                    try {
                        Crashlytics.logException(errorValue)
                    } catch (e: IllegalStateException) {
                        println(e.message + ". This is temporary until TakeawayLog implemented this logException.")
                    }
                    continuation.resumeWithException(errorValue)
                    return
                }

                // Completion with no events, or only events lacking both fields, fails with
                // RequestError(-1).
                continuation.resumeWithException(RequestError(-1))
            }
        })
    }

    /**
     * Same resolution as getFromRepository, but it calls request on the data source and does not
     * log the resolved error itself; stream errors are still logged by createSubscription.
     */
    suspend fun <ParamsType : IRequestParameters, ResultType : Any> getFromDataSource(
        dataSource: IDataSource<ParamsType, ResultType>,
        args: ParamsType
    ): RequestResponse<ResultType> = suspendCoroutine { continuation ->
        dataSource.request(args).createSubscription(object : Observer<RequestResponse<ResultType>> {
            var result: RequestResponse<ResultType>? = null
            var error: Throwable? = null

            override fun onError(e: Throwable) {
                error = RequestErrorParser.parse(e)
                onCompleted()
            }

            override fun onNext(response: RequestResponse<ResultType>) {
                if (response.requestError != null) {
                    error = response.requestError
                }

                if (response.successBody != null) {
                    result = response
                }
            }

            override fun onCompleted() {
                val resultValue = result
                if (resultValue != null) {
                    continuation.resume(resultValue)
                    return
                }

                val errorValue = error
                if (errorValue != null) {
                    continuation.resumeWithException(errorValue)
                    return
                }

                continuation.resumeWithException(RequestError(-1))
            }
        })
    }

    override fun onCleared() {
        // After this, the composite unsubscribes anything added to it, so subscriptions created
        // later are cancelled immediately.
        subscriptions.unsubscribe()
        super.onCleared()
    }

    /**
     * Casts a LiveData exposed as read-only back to its mutable type and throws
     * IllegalStateException when the instance is not a MutableLiveData.
     */
    fun <T> LiveData<T>.mutable(): MutableLiveData<T> =
        this as? MutableLiveData<T> ?: throw IllegalStateException("this LiveData is not mutable")

    /**
     * Same as mutable, for MediatorLiveData.
     */
    fun <T> LiveData<T>.mediator(): MediatorLiveData<T> =
        this as? MediatorLiveData<T> ?: throw IllegalStateException("this LiveData is not a MediatorLiveData")

    companion object CommonData {
        // Lives in the companion, so one instance is shared by every RxViewModel and subclass.
        @JvmStatic
        internal val currentNominatimLiveData: GlobalLiveData<INominatim> = GlobalLiveData("nominatim")
    }
}
