/*
 * Supplies the log text used when intent extras lack coordinates.
 */
package app.map.location

internal class MissingLatLngMessage : () -> String {
    override fun invoke(): String {
        return "No Lat/Lng provided in dispatched parameters, falling back to default location"
    }

}
