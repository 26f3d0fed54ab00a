/*
 * Caches GeolocationData in memory for the session, keyed by coordinates. get() answers from the
 * map when it can. Otherwise it asks the remote source and stores any 200 reply that has a body
 * through add(id, entity). Only the id-based add and update do any work; the entity-only add and
 * update and both remove methods throw Error.
 */
package com.telvinor.android.repositories.location

import com.telvinor.android.repositories.IRepository
import com.telvinor.android.repositories.IRepositoryRequest
import com.telvinor.android.repositories.location.datasources.GeolocationDataParameters
import com.telvinor.android.repositories.location.datasources.GeolocationDataRemoteDataSource
import com.telvinor.android.repositories.service.RequestResponse
import java.net.HttpURLConnection
import rx.Observable

class GeolocationDataRepository(private val remoteDataSource: GeolocationDataRemoteDataSource) : IRepository<GeolocationData>, IRepositoryRequest<GeolocationDataParameters, GeolocationData> {

    private val session = LinkedHashMap<String, GeolocationData>()

    val size: Int
        get() = session.size

    override fun get(args: GeolocationDataParameters): Observable<RequestResponse<GeolocationData>> {
        // The key is the latitude and longitude joined into one String, so a later request with
        // the same two values is answered from the map.
        val key = args.latitude + args.longitude
        if (session.containsKey(key)) {
            return Observable.just(RequestResponse(HttpURLConnection.HTTP_OK, session[key]))
        }

        return remoteDataSource.request(args)
            .map { it }
            .doOnNext { response ->
                val geolocationData = response.successBody
                if (response.statusCode == HttpURLConnection.HTTP_OK && geolocationData != null) {
                    add(key, geolocationData)
                }
                Observable.just(response)
            }
    }

    override fun add(id: String, entity: GeolocationData) {
        session[id] = entity
    }

    override fun add(entity: GeolocationData) {
        throw Error("Use add(id, entity)")
    }

    /**
     * Only replaces an entry that already exists; an unknown id is ignored rather than added.
     */
    override fun update(id: String, entity: GeolocationData) {
        if (session.containsKey(id)) {
            session[id] = entity
        }
    }

    override fun update(entity: GeolocationData) {
        throw Error("Use update(id, entity)")
    }

    override fun remove(id: String) {
        throw Error("Don't use")
    }

    override fun remove(entity: GeolocationData) {
        throw Error("Don't use")
    }
}
