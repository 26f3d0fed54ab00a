/*
 * Builds AssistantOverviewViewModel instances for Dagger from nine dependency providers, one of
 * which supplies the assistant content use case that the detail screen's factory does not take.
 * The component wires the providers once through create. Each get() then resolves all nine and
 * passes them to newInstance, which calls the view model constructor. Both mappers come last in
 * the parameter order, the overview mapper before the action mapper, and that order must stay the
 * same in the constructor, create, get and newInstance. All nine parameter types are distinct, so
 * any mismatch fails to compile.
 */
package com.telvinor.support.assistant.screen.overview;

import com.telvinor.android.core.helpcenter.GetHelpCenterUrl;
import com.telvinor.android.core.support.usecase.GetZendeskConfiguration;
import com.telvinor.android.domain.country.usecase.GetCountry;
import com.telvinor.android.domain.support.chat.usecase.GetLastChatSession;
import com.telvinor.android.domain.support.chat.usecase.UpdateLastChatSession;
import com.telvinor.android.usecase.GetAssistantContent;
import com.telvinor.support.assistant.analytics.AssistantAnalyticsInteractor;
import com.telvinor.support.assistant.mapper.AssistantActionUiMapper;
import com.telvinor.support.assistant.screen.overview.mapper.AssistantOverviewUiMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssistantOverviewViewModel_Factory implements Factory<AssistantOverviewViewModel> {
  /**
   * The fields are final and assigned once in the constructor; each one is resolved on every
   * get(), so the lifetime of each dependency is decided by the provider supplied, not by this
   * class.
   */
  private final Provider<GetCountry> getCountryProvider;

  private final Provider<GetAssistantContent> getAssistantContentProvider;

  private final Provider<GetHelpCenterUrl> getHelpCenterUrlProvider;

  private final Provider<GetLastChatSession> getLastChatSessionProvider;

  private final Provider<UpdateLastChatSession> updateLastChatSessionProvider;

  private final Provider<GetZendeskConfiguration> getZendeskConfigurationProvider;

  private final Provider<AssistantAnalyticsInteractor> analyticsInteractorProvider;

  private final Provider<AssistantOverviewUiMapper> uiMapperProvider;

  private final Provider<AssistantActionUiMapper> actionMapperProvider;

  /**
   * Stores the providers without resolving them, so constructing the factory has no side effects
   * and does not fail on a missing dependency until get() is called.
   */
  public AssistantOverviewViewModel_Factory(Provider<GetCountry> getCountryProvider,
      Provider<GetAssistantContent> getAssistantContentProvider,
      Provider<GetHelpCenterUrl> getHelpCenterUrlProvider,
      Provider<GetLastChatSession> getLastChatSessionProvider,
      Provider<UpdateLastChatSession> updateLastChatSessionProvider,
      Provider<GetZendeskConfiguration> getZendeskConfigurationProvider,
      Provider<AssistantAnalyticsInteractor> analyticsInteractorProvider,
      Provider<AssistantOverviewUiMapper> uiMapperProvider,
      Provider<AssistantActionUiMapper> actionMapperProvider) {
    this.getCountryProvider = getCountryProvider;
    this.getAssistantContentProvider = getAssistantContentProvider;
    this.getHelpCenterUrlProvider = getHelpCenterUrlProvider;
    this.getLastChatSessionProvider = getLastChatSessionProvider;
    this.updateLastChatSessionProvider = updateLastChatSessionProvider;
    this.getZendeskConfigurationProvider = getZendeskConfigurationProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
    this.uiMapperProvider = uiMapperProvider;
    this.actionMapperProvider = actionMapperProvider;
  }

  @Override
  public AssistantOverviewViewModel get() {
    // Each call resolves every provider in argument order, left to right, and builds a new view
    // model; this factory keeps no reference to earlier results, so repeated calls never return
    // the same instance.
    return newInstance(getCountryProvider.get(), getAssistantContentProvider.get(), getHelpCenterUrlProvider.get(), getLastChatSessionProvider.get(), updateLastChatSessionProvider.get(), getZendeskConfigurationProvider.get(), analyticsInteractorProvider.get(), uiMapperProvider.get(), actionMapperProvider.get());
  }

  /**
   * Static creation path used by the component; it passes its arguments straight to the
   * constructor in the same order.
   */
  public static AssistantOverviewViewModel_Factory create(
      Provider<GetCountry> getCountryProvider,
      Provider<GetAssistantContent> getAssistantContentProvider,
      Provider<GetHelpCenterUrl> getHelpCenterUrlProvider,
      Provider<GetLastChatSession> getLastChatSessionProvider,
      Provider<UpdateLastChatSession> updateLastChatSessionProvider,
      Provider<GetZendeskConfiguration> getZendeskConfigurationProvider,
      Provider<AssistantAnalyticsInteractor> analyticsInteractorProvider,
      Provider<AssistantOverviewUiMapper> uiMapperProvider,
      Provider<AssistantActionUiMapper> actionMapperProvider) {
    return new AssistantOverviewViewModel_Factory(getCountryProvider, getAssistantContentProvider, getHelpCenterUrlProvider, getLastChatSessionProvider, updateLastChatSessionProvider, getZendeskConfigurationProvider, analyticsInteractorProvider, uiMapperProvider, actionMapperProvider);
  }

  /**
   * Direct construction from already resolved dependencies, shared with get() so that both paths
   * build the view model the same way; it is also usable for building the view model without
   * providers.
   */
  public static AssistantOverviewViewModel newInstance(GetCountry getCountry,
      GetAssistantContent getAssistantContent, GetHelpCenterUrl getHelpCenterUrl,
      GetLastChatSession getLastChatSession, UpdateLastChatSession updateLastChatSession,
      GetZendeskConfiguration getZendeskConfiguration,
      AssistantAnalyticsInteractor analyticsInteractor, AssistantOverviewUiMapper uiMapper,
      AssistantActionUiMapper actionMapper) {
    return new AssistantOverviewViewModel(getCountry, getAssistantContent, getHelpCenterUrl, getLastChatSession, updateLastChatSession, getZendeskConfiguration, analyticsInteractor, uiMapper, actionMapper);
  }
}
