package model

/**
 * What the address search screen shows in place of its lists when a lookup gave nothing.
 */
sealed class UIError {
    data object NoResults : UIError()
    data object Generic : UIError()
    data object NoConnection : UIError()
    data object UnsupportedCountry : UIError()
}
