/*
 * RoktScreen connects a Compose call site to the Rokt SDK and shows a placement only if the SDK
 * was already initialised. It wraps the caller's lambdas in SDK callback and listener objects. It
 * then builds a Dagger component keyed by execute and plugin id, and obtains a RoktViewModel
 * through that component's factory. From there, events flow into the view model, and one-off
 * effects (opening links, starting the overlay activity, closing the layout) are collected and
 * acted on. The layout is rendered only while the view state is Loaded and no close effect has
 * arrived.
 */
package com.raltetia.roktsdk.ui

import android.content.ActivityNotFoundException
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.raltetia.core.models.PartnerAppConfigMode
import com.raltetia.core.models.PartnerCacheConfig
import com.raltetia.core.ui.RoktState
import com.raltetia.roktsdk.PartnerDataInfo
import com.raltetia.roktsdk.Rokt
import com.raltetia.roktsdk.RoktEvent
import com.raltetia.roktsdk.RoktEventListener
import com.raltetia.roktsdk.RoktSdkContract
import com.raltetia.roktsdk.RoktViewModel
import com.raltetia.roktsdk.transformColorMode
import com.raltetia.roktsdk.di.DaggerRoktSdkComponent
import com.raltetia.roktsdk.ui.overlay.OverlayActivity
import customtab.CustomTabRequest
import customtab.rememberCustomTabLauncher
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import java.lang.ref.WeakReference
import layout.LayoutConfig
import layout.LayoutStateHolder
import layout.RoktLayout
import utils.openExternal
import utils.toKey
import viewmodel.ProvideViewModelFactory
import viewmodel.daggerViewModel

/**
 * Renders a Rokt placement inline from Compose once the SDK has been initialised.
 */
@Composable
fun RoktScreen(
    modifier: Modifier = Modifier,
    sdkTriggered: Boolean = true,
    viewName: String = "defaultView",
    executeId: String = "",
    pluginId: String? = null,
    attributes: Map<String, String>? = null,
    location: String? = null,
    is2Step: Boolean = false,
    fulfillmentAttributes: Map<String, String>? = null,
    timeStampedViewName: String? = null,
    partnerAppConfigMode: PartnerAppConfigMode? = null,
    partnerCacheConfig: PartnerCacheConfig? = null,
    onLoad: () -> Unit = {},
    onShouldShowLoadingIndicator: () -> Unit = {},
    onShouldHideLoadingIndicator: () -> Unit = {},
    onUnload: (Rokt.UnloadReasons) -> Unit = {},
    onEventHandler: (Rokt.RoktEventType) -> Unit = {},
    onEvent: (RoktEvent) -> Unit = {}
) {
    // This remember has no keys, so initialisation is checked only on first composition; if the
    // SDK initialises later, this instance keeps rendering nothing until it leaves composition.
    val isSdkReady = remember { Rokt.roktImplementation.isSdkInitialised() }

    if (isSdkReady) {
        // Remembered without keys, so the wrappers keep the lambdas from the first composition;
        // lambdas passed on later recompositions are not used.
        val callback = remember {
            object : Rokt.RoktCallback {
                override fun onLoad() { onLoad.invoke() }
                override fun onUnload(reason: Rokt.UnloadReasons) { onUnload.invoke(reason) }
                override fun onShouldShowLoadingIndicator() { onShouldShowLoadingIndicator.invoke() }
                override fun onShouldHideLoadingIndicator() { onShouldHideLoadingIndicator.invoke() }
            }
        }

        val listener = remember {
            object : RoktEventListener {
                override fun onEvent(event: RoktEvent) { onEvent.invoke(event) }
            }
        }

        val eventCallback = remember {
            object : Rokt.RoktEventCallback {
                override fun onEvent(
                    eventType: Rokt.RoktEventType,
                    roktEventHandler: Rokt.RoktEventHandler
                ) {
                    onEventHandler(eventType)
                }
            }
        }

        // Set once the placement asks to close its layout; nothing is rendered afterwards.
        val closeLayout = remember { mutableStateOf(false) }

        // Kotlin's String plus on a nullable turns a null plugin id into the text "null", so
        // executeId "abc" with no plugin gives key "abcnull". Changing either id rebuilds the
        // component and reruns the registration below.
        val roktSdkComponent = remember(key1 = executeId + pluginId) {
            // Without a plugin id the execute and its listeners are registered here.
            if (pluginId == null) {
                // Only a WeakReference to the callback is stored here; the remember above holds
                // the strong reference for as long as this composition lives.
                Rokt.roktImplementation.appProvider.applicationStateRepository.addExecuteStateBag(
                    executeId,
                    viewName,
                    attributes,
                    WeakReference(callback),
                    roktEventCallback = eventCallback
                )
                Rokt.roktImplementation.appProvider.applicationStateRepository.addEventListener(
                    viewName.toKey(),
                    listener
                )
            }
            // A null plugin id is passed as an empty string, and a missing timeStampedViewName
            // makes the temp lifecycle lookup use an empty key.
            val appProvider = Rokt.roktImplementation.appProvider
            DaggerRoktSdkComponent
                .factory()
                .create(
                    appProvider,
                    PartnerDataInfo(
                        executeId,
                        viewName,
                        attributes,
                        partnerAppConfigMode = partnerAppConfigMode,
                        partnerCacheConfig = partnerCacheConfig
                    ),
                    pluginId.orEmpty(),
                    executeId,
                    appProvider.applicationStateRepository.getTempExecuteLifecycle(
                        timeStampedViewName.orEmpty()
                    )
                )
        }

        // The component must exist before this point, because daggerViewModel below takes its view
        // model factory from this scope.
        ProvideViewModelFactory(roktSdkComponent.viewModelFactory) {
            // The view model can only be created when a ViewModelStoreOwner is available.
            if (LocalViewModelStoreOwner.current != null) {
                // This uses the same executeId + pluginId string as the component key, so the view
                // model is looked up consistently with the component built for it.
                val viewModel = daggerViewModel<RoktViewModel>(executeId + pluginId)
                val customTabLauncher = rememberCustomTabLauncher()

                // When sdkTriggered is false, no initial load event is sent from this composable.
                if (sdkTriggered) {
                    // A Unit key makes the initial load fire once each time this enters
                    // composition, not on recomposition.
                    LaunchedEffect(key1 = Unit) {
                        // The event kind mirrors the registration branch above: composable load
                        // when this function registered the execute itself, XML load when a plugin
                        // id was supplied.
                        viewModel.setEvent(
                            if (pluginId == null)
                                RoktSdkContract.Event.ComposableInitialLoad
                            else
                                RoktSdkContract.Event.XmlInitialLoad
                        )
                    }
                }

                val context = LocalContext.current

                // Collection restarts only if the effect flow instance changes, and it is
                // cancelled when this leaves composition; context is the value captured when the
                // effect was launched.
                LaunchedEffect(key1 = viewModel.effect) {
                    viewModel.effect.onEach { effect ->
                        when (effect) {
                            is RoktSdkContract.Effect.OpenUrlExternal -> {
                                // Both outcomes report back with the link id, so the view model
                                // can match the result to the link that was opened.
                                openExternal(
                                    context,
                                    effect.openLink.url,
                                    { effect.openLink.onSuccess.invoke(effect.openLink.id) },
                                    { effect.openLink.onError.invoke(effect.openLink.id, it) }
                                )
                            }
                            is RoktSdkContract.Effect.OpenUrlInternal -> {
                                // Launching a custom tab can throw when no Activity handles the
                                // intent; that error is reported through onError.
                                try {
                                    customTabLauncher.launch(
                                        CustomTabRequest(
                                            effect.openLink.url,
                                            { effect.openLink.onSuccess.invoke(effect.openLink.id) },
                                            { error ->
                                                effect.openLink.onError.invoke(effect.openLink.id, error)
                                            },
                                        )
                                    )
                                } catch (e: ActivityNotFoundException) {
                                    // Reported if no Activity is available to handle intent
                                    effect.openLink.onError.invoke(effect.openLink.id, e)
                                }
                            }
                            is RoktSdkContract.Effect.StartModalActivity -> {
                                // The activity is held weakly; if it has already been collected,
                                // no overlay is started and no error is reported.
                                effect.activity.get()?.let {
                                    OverlayActivity.startActivity(
                                        it,
                                        effect.partnerDataInfo,
                                        effect.pluginId
                                    )
                                }
                            }
                            is RoktSdkContract.Effect.CloseLayout -> {
                                // This state is remembered without keys, so once it is set the
                                // layout stays hidden for the rest of this composition, even if
                                // later Loaded states arrive.
                                closeLayout.value = true
                            }
                            else -> {}
                        }
                    }.collect()
                }

                // collectAsStateWithLifecycle stops collecting while the lifecycle is below
                // STARTED and resumes with the latest value.
                val viewState = viewModel.viewState.collectAsStateWithLifecycle()
                // Font families are loaded once per composition using the context captured above.
                val fontFamilyMap = remember {
                    Rokt.roktImplementation.appProvider.fontFamilyStore.loadFontFamilies(context)
                }

                // Every state other than Loaded renders nothing, so loading and error states leave
                // this spot empty.
                when (val roktState = viewState.value) {
                    is RoktState.Loaded -> {
                        if (!closeLayout.value) {
                            // The layout receives the experience response, the location (empty
                            // when null), the color mode derived from the partner config, and the
                            // loaded fonts. User actions go back to the view model as events.
                            RoktLayout(
                                roktState.value.experienceResponse,
                                location.orEmpty(),
                                modifier,
                                LayoutConfig.builder()
                                    .colorMode(transformColorMode(partnerAppConfigMode?.colorMode))
                                    .stateHolder(
                                        LayoutStateHolder(roktState.value.viewState) {
                                            // Layout state changes are sent back to the view
                                            // model; the holder is seeded from the view state
                                            // stored in the Loaded value.
                                            viewModel.setEvent(RoktSdkContract.Event.ViewStateChanged(it))
                                        }
                                    )
                                    .fontFamilies(fontFamilyMap)
                                    .build(),
                                onUxEvent = { viewModel.setEvent(RoktSdkContract.Event.UxEventSelected(it)) },
                                onExternalLink = { link ->
                                    viewModel.setEvent(RoktSdkContract.Event.PlatformEventSelected(link.url))
                                }
                            )
                        }
                    }
                    else -> Unit
                }
            }
        }
    }
}
