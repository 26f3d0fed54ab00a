/*
 * Enumerates three buffer options, a configuration value with no behaviour here.
 */
package com.renvalio.analytics.snowplowtracker.configuration.model

enum class BufferOption {
    SmallGroup,

    LargeGroup,

    Single
}
