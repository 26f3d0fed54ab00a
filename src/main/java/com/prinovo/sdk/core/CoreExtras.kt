/*
 * Process-wide store for the current protocol session, an enabled flag, and a clock offset derived
 * from server time.
 */
package com.prinovo.sdk.core

import com.prinovo.sdk.protocol.BaseProtocol

object CoreExtras {
    private var session: BaseProtocol? = null
    private var serverOffset = 0L
    private var enabled = true

    fun setEnabled(_enabled: Boolean) {
        enabled = _enabled
    }

    fun hasSession() = session != null

    fun getSession() = session

    fun currentTimeMillis() = System.currentTimeMillis() + serverOffset

    fun isEnabled() = enabled

    fun setSession(_session: BaseProtocol?) {
        session = _session
    }

    fun setServerTime(serverTime: Long) {
        // serverTime is taken as seconds. Example: server 1000 with local 995000 ms gives 5000,
        // which is reset to 0, while local 985000 gives 15000, which is kept.
        serverOffset = serverTime * 1000 - System.currentTimeMillis()
        // Offsets below ten seconds either way are ignored
        if (serverOffset in 1..9999 || serverOffset < 0 && serverOffset > -10_000) {
            serverOffset = 0
        }
    }
}
