/*
 * Keeps TLS-related byte codes as private constants and exposes only changeCipherSpec, which is 1,
 * and alert, which is 2, through getters.
 */
package tls3

object TlsConstants {
    private const val CHANGE_CIPHER_SPEC: Byte = 1
    private const val ALERT: Byte = 2
    private const val HANDSHAKE: Byte = 3
    private const val APPLICATION_DATA: Byte = 4
    private const val HEARTBEAT: Byte = 5
    private const val ACK: Byte = 6

    private const val CONTENT_TYPE_EXTRA: Byte = 20

    val changeCipherSpec: Byte get() = CHANGE_CIPHER_SPEC
    val alert: Byte get() = ALERT
}
