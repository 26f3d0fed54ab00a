package com.telvinor.android.common.security

import java.security.PrivateKey
import java.security.PublicKey

/** A key pair kept under an alias. */
data class Keys(val privateKey: PrivateKey, val publicKey: PublicKey)

/** Gives the key pair of an alias (made on first use) and removes it. */
interface IKeyStore {
    fun getKey(alias: String): Keys

    fun removeKey(alias: String)
}
