/*
 * Keeps one FeatureUrlsResult in memory. get answers from that copy when it holds one, and
 * otherwise calls the data source. A successful body is stored through add, so later calls skip
 * the request.
 */
package com.telvinor.android.repositories.featureurls

import com.telvinor.android.repositories.IRepository
import com.telvinor.android.repositories.IRepositoryRequest
import com.telvinor.android.repositories.service.IRequestParameters
import com.telvinor.android.repositories.service.RequestResponse

import rx.Observable

class FeatureUrlsRepository(private val dataSource: FeatureUrlsDataSource):  IRepository<FeatureUrlsResult>, IRepositoryRequest<IRequestParameters, FeatureUrlsResult> {

    private var session:FeatureUrlsResult? = null

    override fun add(entity: FeatureUrlsResult) {
        session = entity
    }

    override fun get(args: IRequestParameters?): Observable<RequestResponse<FeatureUrlsResult>> {
        session?.let {
            return Observable.just(RequestResponse(200, it))
        }
        // The request arguments are ignored. Only a 200 response with a non-null body is cached,
        // so a failed call is tried again on the next get.
        return dataSource.request(null).doOnNext {
            if(it.statusCode == 200 && it.successBody != null){
                add(it.successBody)
            }
        }
    }
}
