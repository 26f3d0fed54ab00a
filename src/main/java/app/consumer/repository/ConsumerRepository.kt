/*
 * Wraps each remote consumer call in a suspend function that switches to the I/O context from
 * CoroutineContexts, catches any Throwable and returns a Result instead of throwing. Most methods
 * convert failures through ConsumerErrorMapper into ConsumerError, while the two
 * notification-preference methods return the raw Throwable. getConsumer copies the fetched
 * consumer status into AppPreferences. getNotificationPreferences saves the fetched list into the
 * local source that updateNotificationPreferences later reads and sends back to the client.
 */
package app.consumer.repository

import app.consumer.Consumer
import app.consumer.ConsumerAddNewAddress
import app.consumer.ConsumerAddNewAddressRequest
import app.consumer.AddressesResponse
import app.consumer.ConsumerUpdate
import app.consumer.ConsumerUpdateRequest
import app.consumer.CreditHistory
import app.consumer.PaycodeResponse
import app.consumer.Preference
import app.consumer.uk.ConsumerClient
import coroutines.CoroutineContexts
import app.crashlog.DebugLogger
import app.preferences.AppPreferences
import app.result.Result
import app.result.asError
import app.result.asSuccess
import app.result.mapError
import com.renvalio.consumer.api.repository.model.ConsumerAddress
import app.consumer.local.RestaurantMapModule
import app.consumer.error.ConsumerError
import app.consumer.error.ConsumerErrorMapper
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * notificationPreferencesLocalDataSource is written here only by getNotificationPreferences and
 * read only by updateNotificationPreferences.
 */
class ConsumerRepository @Inject constructor(
    private val consumerClient: ConsumerClient,
    private val notificationPreferencesLocalDataSource: RestaurantMapModule,
    private val coroutineContexts: CoroutineContexts,
    private val preferences: AppPreferences,
) {

    suspend fun addNewAddress(
        request: ConsumerAddNewAddressRequest,
    ): Result<ConsumerError, ConsumerAddNewAddress> = withContext(coroutineContexts.ioContext) {
        // Any exception thrown by the client becomes an error value, and ConsumerErrorMapper::map
        // then turns it into a ConsumerError before the softening check below.
        val result =
            try {
                consumerClient.addNewAddress(request).asSuccess()
            } catch (e: Throwable) {
                e.asError()
            }.mapError(ConsumerErrorMapper::map)

        // API errors other than 401/403 are logged and treated as a success
        if (result is Result.Error && result.value is ConsumerError.ApiError) {
            // Only codes 401 and 403 reach the caller as errors. For example, code 500 becomes
            // Success(ConsumerAddNewAddress(null)), so a success here does not prove the address
            // was saved.
            val apiError = result.value as ConsumerError.ApiError
            if (apiError.code !in listOf(401, 403)) {
                DebugLogger.logInfo(CaloriesInfo.tag(), "Skipping consumerRepository.addNewAddress error: $apiError")
                return@withContext Result.Success(ConsumerAddNewAddress(null))
            }
        }

        // Errors that are not ApiError, together with 401 and 403 API errors, are returned exactly
        // as mapped.
        return@withContext result
    }

    /**
     * Unlike addNewAddress and getAddresses, every failure here surfaces as a mapped
     * ConsumerError, with no API codes softened into success.
     */
    suspend fun applyPaycode(paycode: String): Result<ConsumerError, PaycodeResponse> =
        withContext(coroutineContexts.ioContext) {
            try {
                consumerClient.applyPaycode(paycode).asSuccess()
            } catch (e: Throwable) {
                e.asError()
            }.mapError(ConsumerErrorMapper::map)
        }

    suspend fun changePassword(
        currentPassword: String,
        newPassword: String,
        confirmPassword: String,
    ): Result<ConsumerError, Unit> = withContext(coroutineContexts.ioContext) {
        try {
            consumerClient.changePassword(currentPassword, newPassword, confirmPassword)
            // Success is built only after the client call returns without throwing, and any value
            // the client returns is discarded.
            Unit.asSuccess()
        } catch (e: Throwable) {
            e.asError()
        }.mapError(ConsumerErrorMapper::map)
    }

    suspend fun deleteAddress(
        addressId: Long,
    ): Result<ConsumerError, Unit> = withContext(coroutineContexts.ioContext) {
        try {
            consumerClient.deleteAddress(addressId)
            // As with changePassword, Unit is returned only after the delete call completes
            // without throwing.
            Unit.asSuccess()
        } catch (e: Throwable) {
            e.asError()
        }.mapError(ConsumerErrorMapper::map)
    }

    /**
     * query defaults to null and is forwarded to the client unchanged.
     */
    suspend fun getAddresses(query: String? = null): Result<ConsumerError, AddressesResponse> = withContext(coroutineContexts.ioContext) {
        val result = try {
            consumerClient.getAddresses(query).asSuccess()
        } catch (e: Throwable) {
            e.asError()
        }.mapError(ConsumerErrorMapper::map)

        // API errors other than 401/403 are logged and treated as an empty address list
        if (result is Result.Error && result.value is ConsumerError.ApiError) {
            val apiError = result.value as ConsumerError.ApiError
            // For example, a 404 yields Success(AddressesResponse(emptyList())), which looks the
            // same as a consumer with no saved addresses, while 401 or 403 stays an error.
            if (apiError.code !in listOf(401, 403)) {
                DebugLogger.logInfo(CaloriesInfo.tag(), "Skipping consumerRepository.getAddresses error: $apiError")
                return@withContext Result.Success(AddressesResponse(emptyList()))
            }
        }

        return@withContext result
    }

    suspend fun getConsumer(): Result<ConsumerError, Consumer> = withContext(coroutineContexts.ioContext) {
        try {
            consumerClient.getConsumer().also {
                // This write sits inside the try, so preferences change only after a successful
                // fetch, and an exception thrown while writing turns the whole call into an error.
                preferences.consumerStatus = it.consumerStatus.raw
            }.asSuccess()
        } catch (e: Throwable) {
            e.asError()
        }.mapError(ConsumerErrorMapper::map)
    }

    suspend fun getCreditHistory(): Result<ConsumerError, CreditHistory> = withContext(coroutineContexts.ioContext) {
        try {
            consumerClient.getCreditHistory().asSuccess()
        } catch (e: Throwable) {
            e.asError()
        }.mapError(ConsumerErrorMapper::map)
    }

    /**
     * Errors are not passed through ConsumerErrorMapper, so callers receive the raw Throwable.
     */
    suspend fun getNotificationPreferences(): Result<Throwable, List<Preference>> = withContext(coroutineContexts.ioContext) {
        try {
            consumerClient.getNotificationPreferences().also {
                // Saving also runs inside the try, so a failure while saving turns the already
                // fetched list into an error result.
                notificationPreferencesLocalDataSource.save(it)
            }.asSuccess()
        } catch (e: Throwable) {
            e.asError()
        }
    }

    suspend fun updateAddress(
        address: ConsumerAddress,
    ): Result<ConsumerError, ConsumerAddress> = withContext(coroutineContexts.ioContext) {
        try {
            consumerClient.updateAddress(address).asSuccess()
        } catch (e: Throwable) {
            e.asError()
        }.mapError(ConsumerErrorMapper::map)
    }

    suspend fun updateConsumer(
        consumerUpdate: ConsumerUpdateRequest,
    ): Result<ConsumerError, ConsumerUpdate> = withContext(coroutineContexts.ioContext) {
        try {
            consumerClient.updateConsumer(consumerUpdate).asSuccess()
        } catch (e: Throwable) {
            e.asError()
        }.mapError(ConsumerErrorMapper::map)
    }

    suspend fun updateNotificationPreferences(): Result<Throwable, Unit> = withContext(coroutineContexts.ioContext) {
        try {
            // Both the local read and the remote call sit inside the try, so a failure in either
            // one becomes the returned Throwable.
            consumerClient.setNotificationPreferences(
                notificationPreferencesLocalDataSource.getNotificationPreferences()
            )
            Unit.asSuccess()
        } catch (e: Throwable) {
            e.asError()
        }
    }
}
