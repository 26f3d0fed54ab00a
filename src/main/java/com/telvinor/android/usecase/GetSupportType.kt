/*
 * Picks which support channel to offer (an in-app assistant, Zendesk chat or email) and builds the
 * configuration for it. execute reads the country and language from ConfigRepository, then tries
 * the assistant only when order number, restaurant id and order mode are all present. The Zendesk
 * chat lookup runs on every call that gets past the country check. Both lookups read remote
 * feature variables through FeatureManager and treat a value equal to the supplied default as the
 * feature being off. The assistant wins over chat, email is the fallback, and both configurations
 * are returned whichever flow is chosen.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration
import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull
import com.telvinor.android.core.checkout.form.personaldetails.mapper.PersonalDetailsMapper
import com.telvinor.android.domain.checkoutform.personaldetails.EmailAddress
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.Country
import com.telvinor.android.domain.support.assistant.repositories.AssistantRepository
import com.telvinor.android.domain.support.assistant.repositories.parameters.AssistantDomainParameters
import com.telvinor.android.domain.support.chat.model.ZendeskCredentialsDomainModel
import com.telvinor.android.domain.support.chat.model.ZendeskPersonalDetailsDomainModel
import com.telvinor.android.domain.support.configuration.model.AssistantConfigurationDomainModel
import com.telvinor.android.domain.support.configuration.model.SupportFlow
import com.telvinor.android.domain.support.configuration.model.SupportTypeDomainModel
import com.telvinor.android.domain.support.configuration.model.ZendeskConfigurationDomainModel
import com.telvinor.android.optimizely.feature.Assistant
import com.telvinor.android.optimizely.feature.FeatureManager
import com.telvinor.android.optimizely.feature.ZendeskChat
import com.telvinor.android.repositories.checkout.personaldetails.repository.PersonalDetailsRepository
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.restaurant.RestaurantRepository
import com.telvinor.android.repositories.restaurant.datasources.RestaurantParameters
import com.telvinor.android.repositories.user.UserRepository
import com.telvinor.android.util.Result

import javax.inject.Inject

class GetSupportType @Inject constructor(
    private val assistantRepository: AssistantRepository,
    private val personalDetailsRepository: PersonalDetailsRepository,
    private val personalDetailsMapper: PersonalDetailsMapper,
    private val userRepository: UserRepository,
    private val configRepository: ConfigRepository,
    private val restaurantRepository: RestaurantRepository,
    private val featureManager: FeatureManager,
    private val takeawayConfiguration: TakeawayConfiguration
) : ResultUseCase<GetSupportType.Parameters, SupportTypeDomainModel>() {

    override suspend fun execute(params: Parameters): Result<SupportTypeDomainModel> {
        // Without a country, no feature variable can be looked up, so the use case fails here
        // before touching any other repository.
        val country = configRepository.country
            ?: return Result.Error(EXCEPTION_MESSAGE)

        val language = configRepository.currentLanguage

        val assistantCongfiguration = if(params.restaurantId != null && params.orderNumber != null && params.orderMode != null) {
            getAssistantConfiguration(country, language, params.orderNumber, params.restaurantId, params.orderMode)
        }else null

        // A missing order number is read as entry from the side menu: orderNumber null checks for
        // the SIDE_MENU flow, while any non-null number checks for ORDER_SCREEN.
        val zendeskConfiguration = getZendeskConfiguration(country, params.orderNumber == null)

        // Example: assistant null and Zendesk non-null gives CHAT; both null gives EMAIL, even
        // though chat may still be configured for the other entry point.
        val supportFlow = when {
            assistantCongfiguration != null -> SupportFlow.ASSISTANT
            zendeskConfiguration != null -> SupportFlow.CHAT
            else -> SupportFlow.EMAIL
        }

        // The Zendesk configuration is passed along even when ASSISTANT is chosen.
        return Result.Success(SupportTypeDomainModel(supportFlow, zendeskConfiguration, assistantCongfiguration))
    }

    private suspend fun getAssistantConfiguration(country: Country, language: Language, orderNumber: String, restaurantId: String, orderMode: String): AssistantConfigurationDomainModel? {
        val assistantConfigurationDataModel = AssistantConfigurationDataModel()
        // The default instance doubles as a sentinel, and a variable equal to it yields null.
        // Because the infix `and` does not short-circuit, the restaurant lookup always runs. The
        // `&&` then makes the contact-reasons request run only when both order mode and order type
        // match.
        return featureManager.getVariable(
            param = Assistant(country.isoCode, takeawayConfiguration),
            defaultValue = assistantConfigurationDataModel).value.takeIf { it != assistantConfigurationDataModel }?.let { assistantConfigurationDataModel ->
            // order mode and order type are both always checked
            if (isCorrectOrderMode(orderMode, assistantConfigurationDataModel.orderModes)
                and isCorrectOrderType(RestaurantParameters(restaurantId, language), assistantConfigurationDataModel.orderTypes)
                && !isEmptyContactReasons(country.isoCode, orderNumber)
            ) {
                // Only the restaurant id and the useChatIfAvailable switch from the feature
                // variable reach the domain model.
                AssistantConfigurationDomainModel(
                        restaurantId,
                        assistantConfigurationDataModel.useChatIfAvailable
                )
            } else null
        }
    }

    private fun getZendeskConfiguration(country: Country, isFromSideMenu: Boolean): ZendeskConfigurationDomainModel? {
        // Personal details are mapped before the feature check, so this read happens even when
        // chat turns out to be disabled.
        val personalDetails = personalDetailsMapper.mapToDomainModel(personalDetailsRepository.getPersonalDetails())
        
        // A variable equal to the constructed default means chat is not configured for this
        // country, and the method returns null.
        val zendeskCredentialsDomainModel = featureManager.getVariable(
            param = ZendeskChat(country.isoCode),
            defaultValue = ZendeskCredentialsDomainModel("", "", "", "", null, emptyList())
        ).value.takeIf { it != ZendeskCredentialsDomainModel("", "", "", "", null, emptyList()) }?: return null

        // Side-menu entry requires the SIDE_MENU flow, and any other entry requires ORDER_SCREEN
        // below.
        if (isFromSideMenu
            && !zendeskCredentialsDomainModel.supportedFlows.contains(ZendeskCredentialsDomainModel.SupportedFlow.SIDE_MENU)
        ) {
            return null
        }

        if (!isFromSideMenu
            && !zendeskCredentialsDomainModel.supportedFlows.contains(ZendeskCredentialsDomainModel.SupportedFlow.ORDER_SCREEN)
        ) {
            return null
        }

        // For a logged-in user with an email, that email replaces the stored one. Guests, or users
        // whose email is null, keep the stored personal details unchanged.
        val user = userRepository.user.takeIf { it.isLoggedIn }
        val mappedPersonalDetails =
            user?.email?.run { personalDetails.copy(emailAddress = EmailAddress(this)) }
                ?: personalDetails

        return ZendeskConfigurationDomainModel(
            zendeskCredentialsDomainModel,
            ZendeskPersonalDetailsDomainModel(
                fullName = mappedPersonalDetails.fullName.text,
                emailAddress = mappedPersonalDetails.emailAddress.text,
                phoneNumber = mappedPersonalDetails.phoneNumber.text
            )
        )
    }

    private fun isCorrectOrderMode(orderMode: String, correctOrderModes: List<String>) =
        correctOrderModes.contains(orderMode)

    private suspend fun isCorrectOrderType(restaurantParams: RestaurantParameters, correctOrderTypes: List<String>): Boolean {
        // A failed restaurant request or a missing order type gives null here, and the list of
        // type names then never contains it, so the check fails.
        val orderType = restaurantRepository.get(restaurantParams).successBody?.restaurant?.orderType?.typeName
        return correctOrderTypes.contains(orderType)
    }

    /**
     * This returns true, which rejects the assistant, when the content request fails, when it has
     * no contact reasons, or when the list is empty. It returns false only for a non-empty list.
     */
    private suspend fun isEmptyContactReasons(countryCode: String, orderNumber: String): Boolean {
        val language = configRepository.currentLanguage

        val parameters = AssistantDomainParameters(
            customerName = personalDetailsRepository.getPersonalDetails().fullName,
            customerEmail = personalDetailsRepository.getPersonalDetails().emailAddress,
            orderNumber = orderNumber,
            languageIso = language.iso,
            countryCode = countryCode
        )
        return assistantRepository.getAssistantContent(parameters).getSuccessValueOrNull()?.contactReasons?.isEmpty() ?: true
    }

    companion object {
        private const val EXCEPTION_MESSAGE = "Error loading country"
    }

    /**
     * All three fields are nullable. The assistant needs all of them, while chat depends only on
     * whether orderNumber is null.
     */
    data class Parameters(
        val orderNumber: String?,
        val restaurantId: String?,
        val orderMode: String?
    )
}
