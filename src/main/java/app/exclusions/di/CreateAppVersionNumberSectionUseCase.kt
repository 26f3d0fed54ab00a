/*
 * Wraps the app's version code in a flow that emits one version section.
 */
package app.exclusions.di

import app.account.menu.MenuSection
import app.result.getOrElse
import app.util3.GetVersionCodeUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class CreateAppVersionNumberSectionUseCase(
    private val getVersionCodeUseCase: GetVersionCodeUseCase
) {
    /**
     * The flow is cold, so the version code is read again on each collection, and a failed result
     * becomes an empty version string.
     */
    suspend operator fun invoke(): Flow<MenuSection.AppVersionSection> =
        flow {
            emit(
                MenuSection.AppVersionSection(
                    getVersionCodeUseCase().getOrElse("")
                )
            )
        }
}
