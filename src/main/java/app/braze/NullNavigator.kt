/*
 * A Braze deeplink handler that ignores news feed actions and returns intent flags of 0 for every
 * purpose, inheriting all other behaviour.
 */
package app.braze

import android.content.Context
import com.braze.IBrazeDeeplinkHandler as IAppboyNavigator
import com.braze.ui.BrazeDeeplinkHandler as AppboyNavigator
import com.braze.ui.actions.NewsfeedAction

internal class NullNavigator : AppboyNavigator() {
    override fun gotoNewsFeed(context: Context, newsfeedAction: NewsfeedAction) = Unit

    override fun getIntentFlags(intentFlagPurpose: IAppboyNavigator.IntentFlagPurpose): Int {
        return 0
    }
}
