package com.telvinor.android.throwable

class UnableToSaveException : Exception("The data could not be saved")
