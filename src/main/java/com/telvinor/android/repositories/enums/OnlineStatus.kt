/*
 * Maps integer codes 0 and 1 to OFFLINE and ONLINE.
 */
package com.telvinor.android.repositories.enums

enum class OnlineStatus(private var id: Int) {
    OFFLINE(0),
    ONLINE(1);

    private fun compare(id: Int): Boolean {
        return this.id == id
    }

    companion object {

        /**
         * Any other code, such as -1 or 2, is reported on stdout and treated as ONLINE.
         */
        @JvmStatic
        fun getValue(id: Int): OnlineStatus {
            for (onlineStatus in OnlineStatus.values()) {
                if (onlineStatus.compare(id)) {
                    return onlineStatus
                }
            }
            println("Value not found, use default")
            return ONLINE
        }

    }
}
