/*
 * Builds AssistantDetailViewModel instances for Dagger from eight dependency providers. The
 * component calls create once to store the providers, and each later get() asks every provider for
 * a value and hands the eight results to newInstance, which calls the view model constructor. All
 * eight parameter types are distinct, so a change to the constructor's parameter order that is not
 * copied into create, get and newInstance shows up as a type error rather than a silent swap of
 * arguments.
 */
package com.telvinor.support.assistant.screen.detail;

import com.telvinor.android.core.helpcenter.GetHelpCenterUrl;
import com.telvinor.android.core.support.usecase.GetZendeskConfiguration;
import com.telvinor.android.domain.country.usecase.GetCountry;
import com.telvinor.android.domain.support.chat.usecase.GetLastChatSession;
import com.telvinor.android.domain.support.chat.usecase.UpdateLastChatSession;
import com.telvinor.support.assistant.analytics.AssistantAnalyticsInteractor;
import com.telvinor.support.assistant.mapper.AssistantActionUiMapper;
import com.telvinor.support.assistant.screen.detail.mapper.AssistantDetailUiMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssistantDetailViewModel_Factory implements Factory<AssistantDetailViewModel> {
  /**
   * Each dependency is held as a Provider rather than as an instance, so it is resolved anew on
   * every get(); whether that yields a fresh object or a shared one depends entirely on the
   * provider passed in.
   */
  private final Provider<GetCountry> getCountryProvider;

  private final Provider<GetHelpCenterUrl> getHelpCenterUrlProvider;

  private final Provider<GetZendeskConfiguration> getZendeskConfigurationProvider;

  private final Provider<GetLastChatSession> getLastChatSessionProvider;

  private final Provider<UpdateLastChatSession> updateLastChatSessionProvider;

  private final Provider<AssistantAnalyticsInteractor> analyticsInteractorProvider;

  private final Provider<AssistantActionUiMapper> actionMapperProvider;

  private final Provider<AssistantDetailUiMapper> uiMapperProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory resolves no
   * dependency; null providers are not checked here and would fail later, inside get().
   */
  public AssistantDetailViewModel_Factory(Provider<GetCountry> getCountryProvider,
      Provider<GetHelpCenterUrl> getHelpCenterUrlProvider,
      Provider<GetZendeskConfiguration> getZendeskConfigurationProvider,
      Provider<GetLastChatSession> getLastChatSessionProvider,
      Provider<UpdateLastChatSession> updateLastChatSessionProvider,
      Provider<AssistantAnalyticsInteractor> analyticsInteractorProvider,
      Provider<AssistantActionUiMapper> actionMapperProvider,
      Provider<AssistantDetailUiMapper> uiMapperProvider) {
    this.getCountryProvider = getCountryProvider;
    this.getHelpCenterUrlProvider = getHelpCenterUrlProvider;
    this.getZendeskConfigurationProvider = getZendeskConfigurationProvider;
    this.getLastChatSessionProvider = getLastChatSessionProvider;
    this.updateLastChatSessionProvider = updateLastChatSessionProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
    this.actionMapperProvider = actionMapperProvider;
    this.uiMapperProvider = uiMapperProvider;
  }

  @Override
  public AssistantDetailViewModel get() {
    // Java evaluates the arguments left to right, so the providers are resolved in the order
    // listed. Nothing is cached in this class, so two calls to get() construct two separate view
    // models.
    return newInstance(getCountryProvider.get(), getHelpCenterUrlProvider.get(), getZendeskConfigurationProvider.get(), getLastChatSessionProvider.get(), updateLastChatSessionProvider.get(), analyticsInteractorProvider.get(), actionMapperProvider.get(), uiMapperProvider.get());
  }

  /**
   * Static entry point used by the component wiring; it is equivalent to calling the constructor
   * with the same eight providers in the same order.
   */
  public static AssistantDetailViewModel_Factory create(
      Provider<GetCountry> getCountryProvider,
      Provider<GetHelpCenterUrl> getHelpCenterUrlProvider,
      Provider<GetZendeskConfiguration> getZendeskConfigurationProvider,
      Provider<GetLastChatSession> getLastChatSessionProvider,
      Provider<UpdateLastChatSession> updateLastChatSessionProvider,
      Provider<AssistantAnalyticsInteractor> analyticsInteractorProvider,
      Provider<AssistantActionUiMapper> actionMapperProvider,
      Provider<AssistantDetailUiMapper> uiMapperProvider) {
    return new AssistantDetailViewModel_Factory(getCountryProvider, getHelpCenterUrlProvider, getZendeskConfigurationProvider, getLastChatSessionProvider, updateLastChatSessionProvider, analyticsInteractorProvider, actionMapperProvider, uiMapperProvider);
  }

  /**
   * Lets a caller that already holds resolved dependencies build the view model directly, without
   * providers; get() also goes through this method, so both paths use the same constructor call.
   */
  public static AssistantDetailViewModel newInstance(GetCountry getCountry,
      GetHelpCenterUrl getHelpCenterUrl, GetZendeskConfiguration getZendeskConfiguration,
      GetLastChatSession getLastChatSession, UpdateLastChatSession updateLastChatSession,
      AssistantAnalyticsInteractor analyticsInteractor, AssistantActionUiMapper actionMapper,
      AssistantDetailUiMapper uiMapper) {
    return new AssistantDetailViewModel(getCountry, getHelpCenterUrl, getZendeskConfiguration, getLastChatSession, updateLastChatSession, analyticsInteractor, actionMapper, uiMapper);
  }
}
