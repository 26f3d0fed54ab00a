package com.telvinor.android.throwable

class NoLocationSelectedException : Exception("No location was selected")
