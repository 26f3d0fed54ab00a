/*
 * Resolves each setting from its own value first, then recursively up the parent chain. The
 * getters are open, so subclasses can change how a setting is resolved.
 */
package app.analytics.model

import mivania.LawfulBasis

/**
 * Settings whose unset values fall back to those of a parent.
 */
open class ChainedSettings : TrackingData {
    var parent: ChainedSettings? = null
        set(value) {
            field = value
        }

    private var ownLevel: LawfulBasis? = null
    private var ownIdentifier: String? = null
    private var ownKey: String? = null
    private var ownLabel: String? = null

    /**
     * If no settings object in the chain sets a level, the result is CONTRACT.
     */
    open val level: LawfulBasis
        get() = ownLevel ?: parent?.level ?: LawfulBasis.CONTRACT

    open val label: String?
        get() = ownLabel ?: parent?.label

    open val identifier: String?
        get() = ownIdentifier ?: parent?.identifier

    open val key: String?
        get() = ownKey ?: parent?.key
}
