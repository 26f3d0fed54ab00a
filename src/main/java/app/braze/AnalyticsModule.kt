package app.braze

import android.app.Activity
import android.view.View
import com.braze.models.inappmessage.IInAppMessage
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.braze.ui.inappmessage.IInAppMessageViewFactory
import javax.inject.Inject

/**
 * Builds in-app message views with the SDK's default factory for each message type; the default one
 * is asked for, since this factory is the manager's custom one.
 */
class AnalyticsModule @Inject constructor() : IInAppMessageViewFactory {
    override fun createInAppMessageView(activity: Activity, inAppMessage: IInAppMessage): View? =
        BrazeInAppMessageManager.getInstance()
            .getDefaultInAppMessageViewFactory(inAppMessage)
            ?.createInAppMessageView(activity, inAppMessage)
}
