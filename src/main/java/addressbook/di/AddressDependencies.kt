/*
 * Supplies factory functions that build the address screen's collaborators from parts injected
 * elsewhere. Screen state is read from the activity's intent, and that state then feeds the screen
 * tracker. Country hints come from a per-country config and can be run through a resolver. The
 * object holds no fields, so functions depend on each other only through their inputs.
 */
package addressbook.di

import address.form.HintProvider
import address.form.IntentScreenStateResolver
import address.form.ResolveScreenStateUseCase
import address.form.ScreenStateContainer
import address.form.AddressFields
import address.form.AddressValidator
import address.form2.AddressHintsByCountry
import address.form2.AddressFieldStatesProvider
import address.form2.AddressFieldValidationRules
import address.form2.AddressSearchStrategies
import android.app.Activity
import android.content.res.Resources
import app.analytics2.AnalyticsListener
import app.address.tracking.AddressScreenTracker
import coroutines.AppCoroutineScope
import coroutines.DefaultCoroutineContexts
import postcode.ValidationExpressionProvider
import usecase.GetLatestRecentSearchUseCase
import galdera.GaldeRaResolver

/**
 * Creates the dependencies used by the address screen.
 */
object AddressDependencies {


    /**
     * Returns the resources of the given activity, not application-wide ones.
     */
    fun getActivityResources(activity: Activity): Resources {
        return activity.resources
    }


    fun resolveAddressScreenConfig(
        activity: Activity,
        resolveAddressConfigUseCase: IntentScreenStateResolver
    ): ScreenStateContainer {

        // The result depends only on what the activity's current intent carries when this runs.
        return resolveAddressConfigUseCase.resolveFromIntent(activity.intent)
    }


    fun createAddressPresenter(

        eventLogger: AnalyticsListener,
        addressScreenConfiguration: ScreenStateContainer
    ): AddressScreenTracker {


        // Only screenState from the container reaches the tracker, while the scope and coroutine
        // contexts are fixed objects that callers cannot swap through this function.
        return AddressScreenTracker(
            eventLogger = eventLogger,
            applicationScope = AppCoroutineScope,
            coroutineContexts = DefaultCoroutineContexts,
            screenState = addressScreenConfiguration.screenState,
        )


    }


    fun formatAddressHints(
        hintProvider: HintProvider,
        formatAddressFieldsHints: GaldeRaResolver
    ): HintProvider {

        // Hands the given provider to the resolver and returns whatever comes back, which need not
        // be the same instance.
        return formatAddressFieldsHints.resolve(hintProvider)
    }


    fun createCountryHints(hintsCountryConfig: AddressHintsByCountry): HintProvider {

        return hintsCountryConfig.get()


    }

    fun createAddressSearchUseCase(
        getMostRecentSearchUseCase: GetLatestRecentSearchUseCase,
        addAndPrepopulateCountryConfig: AddressSearchStrategies
    ): ResolveScreenStateUseCase {
        return ResolveScreenStateUseCase(
            getMostRecentSearchUseCase = getMostRecentSearchUseCase,
            addAndPrepopulateCountryConfig = addAndPrepopulateCountryConfig,
        )
    }


    fun createAddressFieldsValidator(
        validationExpressionProvider: ValidationExpressionProvider,
        addressFieldsConfig: AddressFieldValidationRules
    ): AddressValidator {

        return AddressValidator(
            validationExpressionProvider = validationExpressionProvider,
            addressFieldsConfig = addressFieldsConfig,

            )

    }

    fun createViewsCountryConfig(resolveViewsCountryConfig: AddressFieldStatesProvider): AddressFields {

        return resolveViewsCountryConfig.get()

    }


}
