/*
 * Wraps a single ScreenState so it can be returned as one object.
 */
package address.form

class ScreenStateContainer(val screenState: ScreenState)
