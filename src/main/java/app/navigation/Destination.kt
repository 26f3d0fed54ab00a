package app.navigation

/**
 * Somewhere the app can navigate to; a [DestinationRouter] hands it to the navigator that accepts it.
 */
interface Destination
