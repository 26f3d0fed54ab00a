/*
 * Runs SDK initialization. The init flow from InitRepository is mapped into updates to the shared
 * RoktSdkConfig, font downloads and icon setup, and yields an InitResult. Errors mark the config
 * INIT_FAILED and are logged as diagnostics.
 */
package com.raltetia.roktsdk

import config.RoktSdkConfig
import config.SdkStatus
import diagnostics.DiagnosticCategory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import models.InitResult
import repository.DiagnosticRepository
import repository.InitRepository

internal class InitRequestHandler(
    private val roktInitRepository: InitRepository,
    private val diagnosticRepository: DiagnosticRepository,
    private val fontManager: FontManager,
    private val roktSdkConfig: RoktSdkConfig,
) {
    suspend fun init(
        fontPostScriptNames: MutableSet<String>,
        fontFilePathMap: MutableMap<String, String>,
    ): Flow<InitResult> {
        // If the upstream flow throws, catch sets the failed status and logs the stack trace but
        // emits nothing, so the flow completes without a result and map never runs.
        return roktInitRepository.init().catch { e ->
            roktSdkConfig.status = SdkStatus.INIT_FAILED
            diagnosticRepository.logDiagnostic(DiagnosticCategory.INIT, e.stackTraceToString())
        }.map {
            // Update the roktSdkConfig object with new values
            roktSdkConfig.status = SdkStatus.INITIALZED
            roktSdkConfig.accountId = it.accountId
            roktSdkConfig.sdkVersion = it.sdkVersion
            it.sessionTimeout?.let {
                roktSdkConfig.sessionTimeout = it.toInt()
            }
            // Fonts that are already known locally are not downloaded again
            val knownFontNames = fontPostScriptNames + fontFilePathMap.keys

            // For example, with known names {A}, map keys {B} and server fonts A, B, C, only C is
            // downloaded. If fonts is null, the download is skipped and list stays null.
            val filtered = it.fonts?.filter { !knownFontNames.contains(it.postScriptName) }
            val list = filtered?.let {
                fontManager.downloadFonts(it)
            }

            fontManager.setUpRoktIcons()

            roktSdkConfig.extraAttributes.putAll(it.extraAttributes)

            InitResult(fontFilePathMap, list)
        }
    }
}
