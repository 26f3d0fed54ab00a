/*
 * Processes a successful experience response. It records a token for every layout, slot and
 * creative so that later events can be posted with it. Each plugin is then sent to one of three
 * outcomes by its placement type: a failure, a modal activity effect, or an embedded success
 * state. The partner layout cache is refreshed only if at least one plugin was handled.
 */
package com.raltetia.roktsdk

import domain.ExperienceModel
import domain.PlacementType
import kotlinx.serialization.encodeToString

internal suspend fun RoktViewModel.handleSuccessResponse(
    experience: ExperienceModel,
) {
    // A null or empty plugin list unloads with NO_WIDGET, sends PlacementFailure to each listener
    // and returns before any tokens or cache are touched.
    if(experience.plugins.isNullOrEmpty()) {
        eventsCallback?.onUnload(Rokt.UnloadReasons.NO_WIDGET)
        roktEventListeners.forEach { mapper ->
            mapper.onEvent(RoktEvent.PlacementFailure())
        }
        return
    }
    var isValid = false
    experience.plugins?.forEach { pluginResponse ->
        // Set tokens for each instance
        tokenMap[pluginResponse.plugin.layout.instanceGuid] = pluginResponse.plugin.layout.token
        pluginResponse.plugin.layout.slots.forEach {
            tokenMap[it.instanceGuid] = it.token
            it.offerLayout?.creative?.let { creative ->
                tokenMap[creative.instanceGuid] = creative.token
            }
        }

        // Handle modal launch
        when (pluginResponse.plugin.layout.placementType) {
            // A null placement type reports a failure and leaves isValid unchanged.
            null -> {
                handleResponseFailure(Rokt.UnloadReasons.UNKNOWN)
            }
            PlacementType.FullScreen,
            PlacementType.BottomSheet,
            -> {
                setEffect {
                    RoktSdkContract.Effect.StartModalActivity(
                        context = applicationStateRepository.currentActivity,
                        params = partnerInfo,
                        layoutType = pluginResponse.plugin.id,
                    )
                }
                isValid = true
            }
            else -> {
                // plugin must be assigned first because the filter below compares against
                // plugin.id. With three plugins, only those sharing this id are serialized.
                plugin = pluginResponse.plugin
                experienceResponse = json.encodeToString<ExperienceModel>(
                    if ((experience.plugins?.size ?: 0) > 1) {
                        experience.copy(plugins = experience.plugins?.filter { it.plugin.id == plugin.id })
                    } else {
                        experience
                    },
                )

                pluginViewState = roktLayoutRepository.getPluginViewState(
                    viewName = partnerInfo.viewName,
                    attributes = partnerInfo.attributes,
                    config = partnerInfo.partnerCacheConfig,
                    viewInstanceId = plugin.id,
                )

                setSuccessState(
                    sdkViewState = RoktSdkContract.SdkViewState(
                        experienceResponse = experienceResponse,
                        pluginViewState = pluginViewState?.toRoktViewState(),
                    ),
                )

                isValid = true
            }
        }
    }

    // If every plugin had a null placement type, the cache is not updated.
    if (isValid) {
        roktLayoutRepository.updateLayoutCache(
            viewName = partnerInfo.viewName,
            attributes = partnerInfo.attributes,
            config = partnerInfo.partnerCacheConfig,
        )
    }
}
