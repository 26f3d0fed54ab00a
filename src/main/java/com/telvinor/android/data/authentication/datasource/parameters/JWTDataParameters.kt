package com.telvinor.android.data.authentication.datasource.parameters

data class JWTDataParameters(val countryCode: String, val languageCode: String)
