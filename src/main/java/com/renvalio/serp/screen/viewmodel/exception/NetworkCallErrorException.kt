/*
 * Exception carrying an ApiError, whose log string becomes the exception message.
 */
package com.renvalio.serp.screen.viewmodel.exception

import app.api.error.ApiError
import app.network.errors.toLogString

class NetworkCallErrorException(val networkCallError: ApiError) : Exception(
    networkCallError.toLogString()
)
