package app.braze

import com.braze.ui.inappmessage.listeners.DefaultInAppMessageManagerListener
import javax.inject.Inject

/** Listens to Braze in-app messages with the SDK's default behaviour: each message is displayed. */
class CreateAppSectionUseCase @Inject constructor() : DefaultInAppMessageManagerListener()
