/*
 * A single shared instance that accepts any string and does nothing with it.
 */
package orderdetails.composable

private object NoOpStringConsumer : (String) -> Unit {
    override fun invoke(p1: String) {
        // no-op
    }
}
