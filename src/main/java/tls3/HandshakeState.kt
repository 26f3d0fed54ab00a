/*
 * Tracks the current handshake message type, starting at HelloRequest, and its packet, starting
 * empty.
 */
package tls3

import io.ktor.utils.io.core.ByteReadPacket

class HandshakeState {
    var handshakeType = HandshakeType.HelloRequest
    var packet: ByteReadPacket = ByteReadPacket.Empty
}
