/*
 * Supplies a one-argument callback that accepts a p0_2 value and ignores it.
 */
package app.valnoren.ui

import r3.p0_2

private class EmptyLayoutConsumer : (p0_2) -> Unit {
    override fun invoke(value: p0_2) {
        // Intentionally does nothing.
    }
}
