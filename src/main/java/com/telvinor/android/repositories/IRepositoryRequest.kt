package com.telvinor.android.repositories

import com.telvinor.android.repositories.service.IRequestParameters
import com.telvinor.android.repositories.service.RequestResponse
import rx.Observable

/**
 * Interface for having a standard way to handle all the repositories requests.
 *
 * [ParamType] The parameters necessary for launch the request;
 *
 * [ResultType] The result of the request.
 *
 * @see IRequestParameters
 * @see RequestResponse
 *
 */
interface IRepositoryRequest<in ParamType : IRequestParameters, out ResultType : Any> {

    /**
     * General command to request data.
     *
     * @param args This is all the parameters necessaries
     * for calling the web service then retrieve the data.
     *
     * @return
     * [Observable] of [RequestResponse] of [ResultType] the type of you request.
     */
    fun get(args: ParamType): Observable<RequestResponse<@UnsafeVariance ResultType>>
}
