package snowplow.config

/**
 * Single switch points mapping an Environment to a configuration URL per region.
 */
internal object ConfigUrls {
    val euConfigUrlSelector: (Environment) -> String = EuConfigUrlSelector
    val apConfigUrlSelector: (Environment) -> String = ApConfigUrlSelector
}
