package jet.ui.compose

import androidx.compose.runtime.MutableState

/**
 * Runs the item's suspend label provider and stores its result, or an empty string when there is none.
 */
internal suspend fun loadChipLabel(item: ChipItem<suspend () -> String>, state: MutableState<String>) {
    // A missing provider yields an empty label rather than null.
    val label = item.icon?.invoke().orEmpty()
    // Written after the suspend call returns, so the state keeps its old value until loading ends.
    state.value = label
}
