package config

/**
 * The brand a market is served under: [Primary], [Secondary] and [Tertiary] are the app's own
 * brands, [Partner] a market run by a partner.
 */
enum class Brand { Primary, Secondary, Tertiary, Partner }
