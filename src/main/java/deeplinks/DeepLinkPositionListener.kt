/*
 * Reports the adapter position at which a deep link row was tapped.
 */
package deeplinks

internal interface DeepLinkPositionListener {
    fun onPositionSelected(position: Int)
}
