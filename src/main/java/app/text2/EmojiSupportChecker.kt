/*
 * Contract for anything that reports emoji support as an observable Compose boolean state.
 */
package app.text2

import androidx.compose.runtime.State

interface EmojiSupportChecker {
    val supportState: State<Boolean>
}
