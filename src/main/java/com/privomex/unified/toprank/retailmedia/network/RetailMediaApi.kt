/*
 * Declares one suspending call, tagged and bound to an endpoint path, whose result is decoded into
 * a RetailMediaResponse carrying a session id.
 */
package com.privomex.unified.toprank.retailmedia.network

import com.privomex.unified.toprank.retailmedia.network.model.response.RetailMediaResponse

import http.Endpoint

import tagging.RequestTag

internal interface RetailMediaApi {

    @RequestTag
    @Endpoint("/retail-media/session")
    suspend fun getSessionId(): RetailMediaResponse
}
