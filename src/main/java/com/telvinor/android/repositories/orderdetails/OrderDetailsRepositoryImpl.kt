/*
 * Serves order details from a local cache or from the remote source, depending on the cache
 * policy. get reads the cached entry first. A missing entry, or a REFRESH or NEVER policy, goes to
 * fetch, which calls the remote source and stores any successful body unless the policy is NEVER.
 * Answers built from the cache carry HTTP status 304.
 */
package com.telvinor.android.repositories.orderdetails

import com.telvinor.android.repositories.cache.CachePolicy
import com.telvinor.android.repositories.orderdetails.datasource.OrderDetailsLocalDataSource
import com.telvinor.android.repositories.orderdetails.datasource.OrderDetailsRemoteDataSource
import com.telvinor.android.repositories.orderdetails.datasource.OrderDetailsRequestParameters
import com.telvinor.android.repositories.orderdetails.model.OrderDetails
import com.telvinor.android.repositories.service.RequestResponse
import java.net.HttpURLConnection
import javax.inject.Inject

class OrderDetailsRepositoryImpl @Inject constructor(
    private val remoteDataSource: OrderDetailsRemoteDataSource,
    private val localDataSource: OrderDetailsLocalDataSource
) : OrderDetailsRepository {

    override suspend fun get(
        args: OrderDetailsRequestParameters,
        policy: CachePolicy
    ): RequestResponse<OrderDetails> {
        val orderDetails = localDataSource.get(args)

        return when {
            // A cache miss is checked first, so even a CLEAR request with nothing cached goes to
            // the network. Its successful result is then stored, because CLEAR is not NEVER.
            orderDetails == null ->
                fetch(args, policy)
            policy.type == CachePolicy.Type.REFRESH || policy.type == CachePolicy.Type.NEVER ->
                fetch(args, policy)
            // CLEAR drops the cached entry and still returns it to the caller, built from the
            // value that remove hands back.
            policy.type == CachePolicy.Type.CLEAR ->
                generateResponse(localDataSource.remove(args) as OrderDetails)
            else ->
                generateResponse(orderDetails)
        }
    }

    /**
     * Status 304 lets callers tell a cache-served answer from a fresh network reply.
     */
    private fun generateResponse(orderDetails: OrderDetails) =
        RequestResponse(HttpURLConnection.HTTP_NOT_MODIFIED, orderDetails)

    private suspend fun fetch(
        arguments: OrderDetailsRequestParameters,
        policy: CachePolicy
    ): RequestResponse<OrderDetails> =
        remoteDataSource.request(arguments).apply {
            // successBody is null when the request failed or the server sent an error or an
            // emergency message, so only usable results are cached. NEVER returns the remote
            // result without writing it.
            if (successBody != null && policy.type != CachePolicy.Type.NEVER) {
                localDataSource.set(arguments, successBody)
            }
        }
}
