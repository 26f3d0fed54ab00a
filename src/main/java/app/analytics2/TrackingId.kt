package app.analytics2

/** Screen names that screen-view events carry. */
object TrackingId {
    const val app_map_Location = "app_map_Location"
}
