/*
 * Holds a packet type and a packet together with a private length.
 */
package tls2

import packets.Packet

internal class LengthPrefixedPacket(
        val type: PacketType,
        private val length: Int,
        val packet: Packet
)
