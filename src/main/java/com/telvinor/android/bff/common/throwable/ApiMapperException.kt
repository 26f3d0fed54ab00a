package com.telvinor.android.bff.common.throwable

/** An API reply that could not be mapped to the data layer. */
class ApiMapperException : Exception()
