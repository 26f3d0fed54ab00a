/*
 * Exposes the single post-order content card as LiveData and turns UI events into view and click
 * analytics on the content card tracker. The class also serves as a () -> String that returns a
 * fixed tag.
 */
package app.zalsatix

import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.braze2.ContentCardTracker
import app.cards.braze.ZalsaTix
import app.crashlog.logLazily
import app.result.Result as Result2

internal class PostOrderContentCardViewModel(
    private val postOrderContentUseCase: PostOrderContentUseCase,
    private val cardAnalytics: ContentCardTracker
) : ViewModel(),
    () -> String {
    private val tagProvider = { "PostOrderContentCardViewModel" }

    /**
     * The liveData builder runs the use case when the LiveData first gets an active observer. On
     * an error it only logs and emits nothing, so observers never get a value and no card is
     * shown.
     */
    val postOrderContentCardData = liveData {
        when (val result = postOrderContentUseCase()) {
            is Result2.Error -> logLazily { "No Post Order Content Cards found" }
            is Result2.Success -> emit(result.value)
        }
    }

    private fun trackCardClicked(postOrderContentCard: ZalsaTix, screenName: String) {
        cardAnalytics.trackClick(postOrderContentCard, screenName)
    }

    private fun trackCardVisible(postOrderContentCard: ZalsaTix, screenName: String) {
        cardAnalytics.trackView(postOrderContentCard, screenName)
    }

    /**
     * Each event carries its own card and screen name, so this view model keeps no card state
     * between events.
     */
    fun onUiEvent(uiEvent: PostOrderContentUiEvent) {
        when (uiEvent) {
            is PostOrderContentCardVisibleEvent ->
                trackCardVisible(
                    postOrderContentCard = uiEvent.postOrderContentCard,
                    screenName = uiEvent.screenName
                )

            is PostOrderContentCardClickedEvent ->
                trackCardClicked(
                    postOrderContentCard = uiEvent.postOrderContentCard,
                    screenName = uiEvent.screenName
                )
        }
    }

    /**
     * Returns the constant tag from tagProvider, which lets this instance be used wherever a () ->
     * String is expected.
     */
    override fun invoke(): String {
        return tagProvider()
    }
}
