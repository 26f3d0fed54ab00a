/*
 * Posts a body of type P and emits the Retrofit Response wrapping R.
 */
package com.telvinor.android.repositories.cleanup.general;

import retrofit2.Response;

import rx.Observable;

public interface IPostRequest<R, P> {
    Observable<Response<R>> postData(P body);
}
