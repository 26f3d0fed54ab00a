package app.analytics.model

import java.io.Serializable

/**
 * Serializable marker interface.
 */
interface TrackingData : Serializable
