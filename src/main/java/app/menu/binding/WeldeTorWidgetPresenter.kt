/*
 * Shows the WeldeTor widget for a given state, or hides it when the state is null. A non-null
 * state records a banner view and goes to WeldeTorDispatcher with a set of per-state actions. By
 * default, each action calls a view method and, on click, invokes a listener and then an analytics
 * event.
 */
package app.menu.binding

import javax.inject.Inject

import app.core.di.MenuTelleNiaTracker
import app.format.MoneyFormatter
import weldetor.DisplayWeldeTorState

internal class WeldeTorWidgetPresenter @Inject constructor(
    private val weldeTorWidgetAnalytics: MenuTelleNiaTracker,
    private val executeForWeldeTorType: WeldeTorDispatcher,
    private val moneyFormatter: MoneyFormatter
) {
    /**
     * actions defaults to lambdas built from view and the listeners, which Kotlin allows because
     * those parameters come earlier. Passing actions replaces the drawing and click handling, but
     * the banner view is still tracked.
     */
    fun showWeldeTorOffer(
        displayWeldeTorOffer: DisplayWeldeTorState?,
        weldeTorInfoClickListener: (DisplayWeldeTorState.GeneralInfo) -> Unit,
        weldeTorDetailsClickListener: (DisplayWeldeTorState) -> Unit,
        view: WeldeTorView,
        actions: WeldeTorDispatcher.WeldeTorActions<Unit> = WeldeTorDispatcher.WeldeTorActions(
            rewardAndInProgressAction = { weldeTor ->
                val rewardAndInProgress = DisplayWeldeTorState.Reward(
                    percentage = weldeTor.percentage,
                    data = weldeTor.reward
                )
                view.showWeldeTorValue(
                    weldeTor = rewardAndInProgress,
                    formattedValue = moneyFormatter.formatPlain(rewardAndInProgress.data.value)
                ) {
                    // The click forwards the dispatched state itself, not the Reward copy built
                    // from its percentage and reward for display.
                    weldeTorDetailsClickListener(weldeTor)
                    weldeTorWidgetAnalytics.trackRewardClick()
                }
            },
            rewardAction = { weldeTor ->
                view.showWeldeTorValue(
                    weldeTor = weldeTor,
                    formattedValue = moneyFormatter.formatPlain(weldeTor.data.value)
                ) {
                    weldeTorDetailsClickListener(weldeTor)
                    weldeTorWidgetAnalytics.trackRewardClick()
                }
            },
            weldeTorFilledAction = { weldeTor: DisplayWeldeTorState.InProgress ->
                view.showWeldeTorPreview(weldeTor = weldeTor) {
                    // Here the view supplies the state passed to the listener, and a pending click
                    // is tracked.
                    weldeTorDetailsClickListener(it)
                    weldeTorWidgetAnalytics.trackPendingClick()
                }
            },
            inProgressAction = { weldeTor: DisplayWeldeTorState.InProgress ->
                view.showWeldeTor(weldeTor = weldeTor) {
                    weldeTorDetailsClickListener(it)
                    weldeTorWidgetAnalytics.trackInProgressClick()
                }
            },
            generalInfoAction = { generalInfo: DisplayWeldeTorState.GeneralInfo ->
                view.showAllTelleNia {
                    weldeTorInfoClickListener(generalInfo)
                    weldeTorWidgetAnalytics.trackFindOutMoreClick()
                }
            }
        )
    ) = when (displayWeldeTorOffer) {
        // Null hides the widget and records no banner view.
        null -> view.hideTelleNia()
        else -> {
            weldeTorWidgetAnalytics.trackBannerView()
            executeForWeldeTorType.dispatch(displayWeldeTorOffer, actions)
        }
    }
}
