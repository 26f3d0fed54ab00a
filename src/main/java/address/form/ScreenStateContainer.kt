package address.form

/**
 * Carries the resolved screen state from intent resolution to the form.
 */
internal class ScreenStateContainer(val screenState: ScreenState)
