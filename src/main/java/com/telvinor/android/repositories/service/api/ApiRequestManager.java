/*
 * Declares the Retrofit calls used here, each returning a coroutine Deferred that resolves to the
 * raw Response. It also holds live and staging base URLs for the restaurant and menu hosts.
 */
package com.telvinor.android.repositories.service.api;

import com.telvinor.android.repositories.featureurls.FeatureUrlsJson;
import com.telvinor.android.repositories.shared.request.result.RequestResult;

import kotlinx.coroutines.Deferred;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface ApiRequestManager {

    String LIVE_RESTAURANT_ENDPOINT_URL = "https://restaurant-api.example";
    String LIVE_MENU_ENDPOINT_URL = "https://menu-api.example/";
    String STAGE_RESTAURANT_ENDPOINT_URL = "http://restaurant-api.staging.example";
    String STAGE_MENU_ENDPOINT_URL = "http://menu-api.staging.example/";
    @GET("/apps_url.php")
    Deferred<Response<FeatureUrlsJson>> getFeatureUrls();

    /**
     * The result is parsed as a RequestResult, so it can carry either a success payload or a
     * request error.
     */
    @POST("?")
    Deferred<Response<RequestResult>> getDeferred();
}
