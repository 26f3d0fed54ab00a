package com.telvinor.android.repositories.bff.api.v1.services

/** Marks the Retrofit services of the BFF API. */
interface BaseService
