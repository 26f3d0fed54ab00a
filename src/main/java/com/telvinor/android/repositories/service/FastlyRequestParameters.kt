package com.telvinor.android.repositories.service

/**
 * Parameters of a request answered over Fastly, which carry the Last-Modified value of the cached
 * copy so the CDN can answer 304.
 */
abstract class FastlyRequestParameters : AbstractRequestParameters()
