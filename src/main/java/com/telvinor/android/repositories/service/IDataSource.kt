package com.telvinor.android.repositories.service

import rx.Observable

/**
 * A remote source answered as an Rx stream of responses for the given parameters.
 */
interface IDataSource<ParameterType, ReturnType> {
    fun request(params: ParameterType): Observable<RequestResponse<ReturnType>>
}
