package app.userlocation

enum class LocationPermissionStatus {
    /**
     * Does not have permission to use device location
     */
    NoPermission,

    /**
     * Has coarse/approximate only permission
     */
    ApproximateOnly,

    /**
     * Needs to enable GPS in settings
     */
    GPSSettings,

    /**
     * No permission or settings problem to report.
     */
    None
}
