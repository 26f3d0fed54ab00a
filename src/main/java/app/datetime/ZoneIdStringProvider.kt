/*
 * Returns, as a string, the id of the zone given at construction, or the device default zone when
 * none is given.
 */
package app.datetime

import java.time.ZoneId

class ZoneIdStringProvider(private val zoneId: ZoneId = ZoneId.systemDefault()) :
    ZoneIdProvider {
    override fun getZoneId(): String = zoneId.toString()
}
