package vertical

import javax.inject.Inject

/**
 * The vertical section that AppComponent hands to the feature components.
 */
class VerticalSection @Inject constructor()
