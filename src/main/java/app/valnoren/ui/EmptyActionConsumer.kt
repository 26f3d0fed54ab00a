/*
 * Supplies an item-action callback that ignores every Item it receives.
 */
package app.valnoren.ui

import app.compensation.display.Item

private class EmptyActionConsumer : (Item) -> Unit {
    override fun invoke(value: Item) {
        // Intentionally does nothing.
    }
}
