package com.telvinor.android.repositories.firebasetoken.repository

import com.telvinor.android.repositories.generic.ValueDataSource
import javax.inject.Inject

class FirebaseTokenRepositoryImpl @Inject constructor(
    private val dataSource: ValueDataSource<String>
) : FirebaseTokenRepository {
    override fun getToken(): String? = dataSource.get()
}
