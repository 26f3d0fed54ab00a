package com.telvinor.android.repositories.addresses

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.telvinor.android.repositories.IRepository
import com.telvinor.android.repositories.IRepositoryRequest
import com.telvinor.android.repositories.addresses.datasources.UserAddressParameters
import com.telvinor.android.repositories.addresses.datasources.UserAddressRemoteDataSource
import com.telvinor.android.repositories.addresses.model.UserAddress
import com.telvinor.android.repositories.service.RequestResponse

import java.net.HttpURLConnection

import rx.Observable

/**
 * UserAddressRepository
 *
 * @property remoteDataSource [UserAddressRemoteDataSource] Remote source for the addresses.
 * @property session [MutableMap] Map where the addresses will be stored temporally by the keys
 * and the requests will search for a valid response.
 */
class UserAddressRepository(
    private val remoteDataSource: UserAddressRemoteDataSource
) : IRepository<List<UserAddress>>, IRepositoryRequest<UserAddressParameters, List<UserAddress>> {

    /**
     * Cached lists keyed by country code as a string. Entries are never removed, so a key stays
     * answered from memory for the life of this repository.
     */
    private val session: MutableMap<String, List<UserAddress>> = mutableMapOf()

    /**
     * Size of the managing addresses list.
     */
    val size: Int
        get() = session.size

    /**
     * Request the user addresses to an external source, answering from the stored ones
     * when the country code was already requested.
     *
     * @param args [UserAddressParameters]
     * @return Request observable containing the [UserAddress] list.
     */
    override fun get(
        args: UserAddressParameters
    ): Observable<RequestResponse<List<UserAddress>>> =
        if (session.containsKey(args.countryCode.toString())) {
            // A country code already stored is served without a network call, and reported as HTTP
            // 200 so callers see no difference from a live answer.
            Observable.just(
                RequestResponse(
                    statusCode = HttpURLConnection.HTTP_OK,
                    successBody = session[args.countryCode.toString()]
                )
            )
        } else {
            remoteDataSource.request(args)
                .doOnNext { response ->
                    if (response.statusCode == HttpURLConnection.HTTP_OK &&
                        (response.successBody != null)
                    ) {
                        // Only a 200 response with a non-null body is stored. Failures and empty
                        // bodies leave the key absent, so the next call goes to the remote source
                        // again.
                        session[args.countryCode.toString()] = response.successBody
                    }
                    Observable.just(response)
                }
        }

    /**
     * Method to add a list addresses on the manager.
     *
     * @param id [String] Key for searching the addresses.
     * @param entity [List] Set of address to add.
     */
    override fun add(id: String, entity: List<UserAddress>) {
        // Replaces any list already stored under the same key. Keys are expected to match the
        // country-code strings used by get.
        session[id] = entity
    }

    /**
     * Method to search a set of addresses.
     *
     * @param id [String] Key for searching the matching addresses.
     * @return A [List] of [UserAddress] from the search.
     */
    fun search(id: String): List<UserAddress> =
        session[id] ?: listOf()

    /**
     * Method to search a query on the addresses of one key.
     *
     * @param id [String]
     * @param query [String] Address to search by.
     * @return A [List] of [UserAddress] from the search.
     */
    fun search(id: String, query: String): List<UserAddress> =
        search(id).filter {
            // The query is trimmed and matched case-insensitively as a substring. A blank query
            // trims to an empty string, which every address contains, so the whole list is
            // returned.
            it.formattedAddress.contains(query.trim(), ignoreCase = true)
        }
}
