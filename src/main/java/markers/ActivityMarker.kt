package markers

/** Marks an activity for the app's activity lifecycle handling; it declares no members. */
interface ActivityMarker
