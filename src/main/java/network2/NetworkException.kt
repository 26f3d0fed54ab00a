/*
 * A Throwable that carries only an error message, with no cause.
 */
package network2

class NetworkException(error: String) : Throwable(error)
