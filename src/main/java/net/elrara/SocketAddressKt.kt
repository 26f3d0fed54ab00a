/*
 * Reads the host name and port from socket addresses, giving empty text or zero for
 * non-InetSocketAddress values.
 */
package net.elrara

import java.net.InetSocketAddress
import java.net.SocketAddress

inline fun SocketAddress.hostname(): String = (this as? InetSocketAddress)?.hostName ?: (this as? InetSocketAddress)?.address?.hostName.orEmpty()

inline fun SocketAddress.port(): Int = (this as? InetSocketAddress)?.port ?: 0
