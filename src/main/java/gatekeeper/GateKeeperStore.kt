/*
 * Keeps gate keepers per app id in concurrent maps keyed by name; putGateKeepers replaces an app's
 * whole set, and getGateKeepers returns null for an unknown app.
 */
package gatekeeper

import java.util.concurrent.ConcurrentHashMap

class GateKeeperStore {

    private val gateKeepersByApp = ConcurrentHashMap<String, ConcurrentHashMap<String, GateKeeper>>()

    fun getGateKeepers(appId: String): List<GateKeeper>? {
        return gateKeepersByApp[appId]?.map { it.value }
    }

    fun putGateKeepers(appId: String, gateKeeperList: List<GateKeeper>) {
        val gateKeeperMap = ConcurrentHashMap<String, GateKeeper>()
        gateKeeperList.forEach {
            // When two entries share a name, the later one in the list wins.
            gateKeeperMap[it.name] = it
        }
        gateKeepersByApp[appId] = gateKeeperMap
    }
}
