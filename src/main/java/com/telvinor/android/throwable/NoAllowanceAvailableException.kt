package com.telvinor.android.throwable

class NoAllowanceAvailableException : Exception("No allowance is available")
