/*
 * Builds the support configuration for the current country. The country's customer support email
 * is always included. Chat credentials and mapped personal details are included only when the
 * country's chat configuration lists the assistant flow. Credentials come from the feature toggle
 * manager by country code; without assistant support the other two fields are null. Personal
 * details take the logged-in user's email when there is one, and the mapper runs last on the
 * result.
 */
package com.telvinor.android.core.support.usecase

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.experiments.repository.FeatureToggleManager
import com.telvinor.android.domain.personaldetails.repositories.PersonalDetailsRepository
import com.telvinor.android.domain.support.assistant.model.ZendeskConfigurationDomainModel
import com.telvinor.android.domain.support.chat.mapper.ZendeskPersonalDetailsMapper
import com.telvinor.android.domain.support.chat.model.ZendeskCredentialsDomainModel
import com.telvinor.android.domain.user.repository.UserRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

class GetZendeskConfiguration @Inject constructor(
    private val personalDetailsRepository: PersonalDetailsRepository,
    private val userRepository: UserRepository,
    private val countryRepository: CountryRepository,
    private val featureToggleManager: FeatureToggleManager,
    private val zendeskPersonalDetailsMapper: ZendeskPersonalDetailsMapper
) : NoParamsResultUseCase<ZendeskConfigurationDomainModel>() {
    override suspend fun execute(): Result<ZendeskConfigurationDomainModel> {
        // Without a country the use case returns an Error with a message and queries nothing else.
        val country =
            countryRepository.getCountry() ?: return Result.Error("Error loading country")
        // Nullable var so the all-empty case below can be folded into the null case.
        var chatConfiguration: ZendeskCredentialsDomainModel? =
            featureToggleManager.getChatConfiguration(country.isoCode)
        // An all-empty configuration means no chat is set up for this country
        if (chatConfiguration == ZendeskCredentialsDomainModel("", "", "", "", null, emptyList())) {
            chatConfiguration = null
        }
        // No configuration, or one whose supportedFlows lacks ASSISTANT, returns before any
        // personal or user data is read.
        if (chatConfiguration == null ||
            !chatConfiguration.supportedFlows.contains(ZendeskCredentialsDomainModel.SupportedFlow.ASSISTANT)
        ) {
            return Result.Success(ZendeskConfigurationDomainModel(country.customerSupportEmailAddress, null, null))
        }
        // var because the email may be replaced below.
        var personalDetails = personalDetailsRepository.getPersonalDetailsSupportDomainModel()
        val userRepositoryUserInformationSupportDomainModel = userRepository.getUserInformationSupportDomainModel()
        // User information is fetched either way but kept only while getIsLoggedIn is true, so a
        // logged-out user's email is ignored.
        val userInformationSupportDomainModel =
            userRepositoryUserInformationSupportDomainModel.takeIf { userRepository.getIsLoggedIn() }
        // A null user model or null email leaves the personal details email unchanged.
        userInformationSupportDomainModel?.emailAddress?.let {
            personalDetails = personalDetails.copy(emailAddress = it) ?: personalDetails
        }
        // The mapper receives the details after any email override.
        return Result.Success(
            ZendeskConfigurationDomainModel(
                country.customerSupportEmailAddress,
                chatConfiguration,
                zendeskPersonalDetailsMapper.map(personalDetails)
            )
        )
    }
}
