package com.telvinor.android.throwable

class PostcodeException(message: String) : Exception(message)
