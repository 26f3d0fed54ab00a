package com.telvinor.android.repositories.firebasetoken.repository

/** The device's push (Firebase) token, as the user graph binds it. */
interface FirebaseTokenRepository
