/*
 * Base for request parameters, adding an optional last-modified date string.
 */
package com.telvinor.android.repositories.service

abstract class AbstractRequestParameters : IRequestParameters {

    var lastModifiedDate: String? = null
}
