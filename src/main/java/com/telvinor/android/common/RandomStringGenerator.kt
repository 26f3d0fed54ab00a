package com.telvinor.android.common

import java.security.SecureRandom

/**
 * Random reference codes (support case numbers, session ids): upper-case letters and digits.
 */
object RandomStringGenerator {
    private const val CHARACTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"
    private val random = SecureRandom()

    @JvmStatic
    fun generateRandomString(length: Int): String =
        (1..length).map { CHARACTERS[random.nextInt(CHARACTERS.length)] }.joinToString("")
}
