package com.telvinor.android.throwable

/** A request failed for want of a connection. */
class ConnectionError : Exception("No connection")
