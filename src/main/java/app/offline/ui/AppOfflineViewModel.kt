/*
 * Backs an offline screen: start logs a screen-view event, and click handlers turn taps into
 * events the UI collects. Facebook and Twitter taps emit fixed handles on shared flows without
 * replay, so a tap with no active collector is dropped. Country-switch taps go through a buffered
 * channel, where each signal waits until a collector receives it.
 */
package app.offline.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsListener
import app.analytics2.RouteRegistry
import app.feature.BraneNexFeature
import app.tracking.TrackingEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class AppOfflineViewModel(
  private val facebookHandle: String,
  private val twitterHandle: String,
  private val eventLogger: AnalyticsListener,
  private val braneNexFeatureComposite: BraneNexFeature
) : ViewModel() {

   private val facebookEvents = MutableSharedFlow<String>()
   private val twitterEvents = MutableSharedFlow<String>()
   /**
    * Each queued Unit reaches only one collector of switchCountryFlow.
    */
   private val switchCountryChannel = Channel<Unit>(Channel.BUFFERED)

   val facebookEventFlow: Flow<String> = facebookEvents
   val twitterEventFlow: Flow<String> = twitterEvents
   val switchCountryFlow: Flow<Unit> = switchCountryChannel.receiveAsFlow()

   /**
    * Logs a Screen event with the same route in both screen fields.
    */
   fun start() {
      eventLogger.onEvent(
        TrackingEvent.newBuilder("Screen")
          .addData("screen", RouteRegistry.appOffline)
          .addData("screenName", RouteRegistry.appOffline)
          .build()
      )
   }

   fun handleFacebookClick() {
      viewModelScope.launch {
         facebookEvents.emit(facebookHandle)
      }
   }

   fun handleTwitterClick() {
      viewModelScope.launch {
         twitterEvents.emit(twitterHandle)
      }
   }

   fun handleSwitchCountryClick() {
      viewModelScope.launch {
         switchCountryChannel.send(Unit)
      }
   }

   fun isBraneNexEnabled() = braneNexFeatureComposite.isEnabled()
}
