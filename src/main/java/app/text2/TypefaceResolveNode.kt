/*
 * Chains resolved typeface states and snapshots each value on creation. A node is stale when its
 * own state, or any later node's, no longer holds the identical object.
 */
package app.text2

import android.graphics.Typeface
import androidx.compose.runtime.State

/**
 * 字体解析结果节点
 */
internal class TypefaceResolveNode(
    private val resolveResult: State<Any?>,
    private val next: TypefaceResolveNode?,
) {
    private val value = resolveResult.value

    fun getTypeface(): Typeface = value as Typeface

    fun isStale(): Boolean =
        if (resolveResult.value === value) {
            next != null && next.isStale()
        } else {
            true
        }
}
