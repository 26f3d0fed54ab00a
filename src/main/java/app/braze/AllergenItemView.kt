package app.braze

import com.braze.ui.BrazeDeeplinkHandler
import javax.inject.Inject

/** Opens Braze's deep links and URIs the SDK's default way. */
class AllergenItemView @Inject constructor() : BrazeDeeplinkHandler()
