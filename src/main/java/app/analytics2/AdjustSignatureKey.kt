/*
 * Immutable value holding a secret id and four numeric info parts.
 */
package app.analytics2

data class AdjustSignatureKey(
    internal val secretId: Long,
    internal val info1: Long,
    internal val info2: Long,
    internal val info3: Long,
    internal val info4: Long
)
