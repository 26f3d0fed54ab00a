/*
 * Checks an HTTP exception's status code against a list of codes.
 */
package checkout.client

import retrofit2.HttpException

/**
 * Empty arguments give false, and a 404 checked against (400, 404) gives true.
 */
fun HttpException.matchesErrorCode(vararg errorCodes: Int) = errorCodes.any { it == code() }
