package com.telvinor.android.repositories.firebasetoken.repository

/** The device's push (Firebase) token, as the user graph binds it. */
interface FirebaseTokenRepository {
    /** The token last handed to the app, or null before the first. */
    fun getToken(): String?
}
