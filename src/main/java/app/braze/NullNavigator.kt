package app.braze

import android.content.Context
import com.appboy.IAppboyNavigator
import com.appboy.ui.AppboyNavigator
import com.appboy.ui.actions.NewsfeedAction

/**
 * Opening the news feed does nothing, and no intent flags are added for any purpose.
 */
internal class NullNavigator : AppboyNavigator() {
    override fun gotoNewsFeed(context: Context, newsfeedAction: NewsfeedAction) = Unit

    override fun getIntentFlags(intentFlagPurpose: IAppboyNavigator.IntentFlagPurpose): Int {
        return 0
    }
}
