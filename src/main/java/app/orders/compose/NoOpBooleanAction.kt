/*
 * Singleton function object that takes a Boolean and ignores it.
 */
package app.orders.compose

internal object NoOpBooleanAction : (Boolean) -> Unit {
    override fun invoke(selected: Boolean) {}
}
