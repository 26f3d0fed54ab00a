/*
 * Describes one TLS record by content type, protocol version and payload, defaulting to an empty
 * TLS 1.2 handshake record.
 */
package tls3

import io.ktor.utils.io.core.ByteReadPacket

class TlsRecord(
    val type: ContentType = ContentType.Handshake,
    val version: ProtocolVersion = ProtocolVersion.TLS12,
    val packet: ByteReadPacket = ByteReadPacket.Empty,
)
