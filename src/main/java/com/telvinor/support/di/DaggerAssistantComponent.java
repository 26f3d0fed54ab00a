/*
 * Wires the assistant feature's object graph from one AssistantDataDependencies instance and
 * exposes providers for the overview and detail view models. A caller obtains a Factory through
 * factory() and passes the dependencies to create, which rejects null and runs the private
 * constructor. The constructor's initialize step builds three layers: adapter providers that each
 * forward to one method of the dependencies, use-case factories built on the adapters, and the two
 * view-model factories on top. inject and the two getters hand out the same two provider objects,
 * and nothing in this class wraps a provider for caching.
 */
package com.telvinor.support.di;

import com.telvinor.android.core.helpcenter.GetHelpCenterUrl;
import com.telvinor.android.core.helpcenter.GetHelpCenterUrl_Factory;
import com.telvinor.android.core.support.usecase.GetZendeskConfiguration;
import com.telvinor.android.core.support.usecase.GetZendeskConfiguration_Factory;
import com.telvinor.android.di.assistant.AssistantDataDependencies;
import com.telvinor.android.domain.analytics.respository.AssistantAnalyticsRepository;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.country.usecase.GetCountry;
import com.telvinor.android.domain.country.usecase.GetCountry_Factory;
import com.telvinor.android.domain.experiments.repository.FeatureToggleManager;
import com.telvinor.android.domain.language.repository.LanguageRepository;
import com.telvinor.android.domain.legalurls.LegalUrlsRepository;
import com.telvinor.android.domain.personaldetails.repositories.PersonalDetailsRepository;
import com.telvinor.android.domain.support.assistant.repositories.AssistantRepository;
import com.telvinor.android.domain.support.chat.mapper.ZendeskPersonalDetailsMapper_Factory;
import com.telvinor.android.domain.support.chat.repository.ChatSessionRepository;
import com.telvinor.android.domain.support.chat.usecase.GetLastChatSession;
import com.telvinor.android.domain.support.chat.usecase.GetLastChatSession_Factory;
import com.telvinor.android.domain.support.chat.usecase.UpdateLastChatSession;
import com.telvinor.android.domain.support.chat.usecase.UpdateLastChatSession_Factory;
import com.telvinor.android.domain.user.repository.UserRepository;
import com.telvinor.android.usecase.GetAssistantContent;
import com.telvinor.android.usecase.GetAssistantContent_Factory;
import com.telvinor.support.assistant.AssistantActivity;
import com.telvinor.support.assistant.AssistantActivity_MembersInjector;
import com.telvinor.support.assistant.analytics.AssistantAnalyticsInteractor;
import com.telvinor.support.assistant.analytics.AssistantAnalyticsInteractor_Factory;
import com.telvinor.support.assistant.mapper.AssistantActionUiMapper_Factory;
import com.telvinor.support.assistant.screen.detail.AssistantDetailViewModel;
import com.telvinor.support.assistant.screen.detail.AssistantDetailViewModel_Factory;
import com.telvinor.support.assistant.screen.detail.mapper.AssistantDetailUiMapper_Factory;
import com.telvinor.support.assistant.screen.overview.AssistantOverviewViewModel;
import com.telvinor.support.assistant.screen.overview.AssistantOverviewViewModel_Factory;
import com.telvinor.support.assistant.screen.overview.mapper.AssistantOverviewUiMapper_Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAssistantComponent implements AssistantComponent {
  private final DaggerAssistantComponent assistantComponent = this;

  /**
   * These provider fields are assigned once, in initialize, and only read afterwards; they cannot
   * be final because they are assigned in a method rather than in the constructor body.
   */
  private Provider<AssistantRepository> provideAssistantRepositoryProvider;

  private Provider<AssistantAnalyticsRepository> provideAssistantAnalyticsRepositoryProvider;

  private Provider<LanguageRepository> provideLanguageRepositoryProvider;

  private Provider<UserRepository> provideUserFullNameRepositoryProvider;

  private Provider<CountryRepository> provideCountryRepositoryProvider;

  private Provider<LegalUrlsRepository> provideLegalUrlsRepositoryProvider;

  private Provider<ChatSessionRepository> provideChatSessionRepositoryProvider;

  private Provider<PersonalDetailsRepository> providePersonalDetailsRepositoryProvider;

  private Provider<GetCountry> getCountryProvider;

  private Provider<GetAssistantContent> getAssistantContentProvider;

  private Provider<GetHelpCenterUrl> getHelpCenterUrlProvider;

  private Provider<GetLastChatSession> getLastChatSessionProvider;

  private Provider<UpdateLastChatSession> updateLastChatSessionProvider;

  private Provider<GetZendeskConfiguration> getZendeskConfigurationProvider;

  private Provider<AssistantAnalyticsInteractor> assistantAnalyticsInteractorProvider;

  private Provider<AssistantOverviewViewModel> assistantOverviewViewModelProvider;

  private Provider<AssistantDetailViewModel> assistantDetailViewModelProvider;

  private Provider<FeatureToggleManager> provideFeatureToggleManagerProvider;

  /**
   * The constructor is private, so the only way to get an instance is through Factory.create,
   * which null-checks the dependencies first.
   */
  private DaggerAssistantComponent(AssistantDataDependencies assistantDataDependenciesParam) {
    initialize(assistantDataDependenciesParam);
  }

  /**
   * Returns a new stateless Factory each time; it holds no reference to any component.
   */
  public static AssistantComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AssistantDataDependencies assistantDataDependenciesParam) {
    // This single country adapter is shared by four consumers: GetCountry, GetAssistantContent,
    // GetHelpCenterUrl and GetZendeskConfiguration.
    this.provideCountryRepositoryProvider = new CountryRepositoryProvider(assistantDataDependenciesParam);
    this.getCountryProvider = GetCountry_Factory.create(provideCountryRepositoryProvider);
    this.provideAssistantRepositoryProvider = new AssistantRepositoryProvider(assistantDataDependenciesParam);
    this.provideLanguageRepositoryProvider = new LanguageRepositoryProvider(assistantDataDependenciesParam);
    this.provideUserFullNameRepositoryProvider = new UserRepositoryProvider(assistantDataDependenciesParam);
    this.getAssistantContentProvider = GetAssistantContent_Factory.create(provideAssistantRepositoryProvider, provideCountryRepositoryProvider, provideLanguageRepositoryProvider, provideUserFullNameRepositoryProvider);
    this.provideLegalUrlsRepositoryProvider = new LegalUrlsRepositoryProvider(assistantDataDependenciesParam);
    this.getHelpCenterUrlProvider = GetHelpCenterUrl_Factory.create(provideCountryRepositoryProvider, provideLanguageRepositoryProvider, provideLegalUrlsRepositoryProvider);
    // A single chat-session adapter feeds both the read and the update use case for the last chat
    // session.
    this.provideChatSessionRepositoryProvider = new ChatSessionRepositoryProvider(assistantDataDependenciesParam);
    this.getLastChatSessionProvider = GetLastChatSession_Factory.create(provideChatSessionRepositoryProvider);
    this.updateLastChatSessionProvider = UpdateLastChatSession_Factory.create(provideChatSessionRepositoryProvider);
    this.providePersonalDetailsRepositoryProvider = new PersonalDetailsRepositoryProvider(assistantDataDependenciesParam);
    this.provideFeatureToggleManagerProvider = new FeatureToggleManagerProvider(assistantDataDependenciesParam);
    // The personal-details mapper factory takes no dependencies, so it is created inline rather
    // than kept in a field.
    this.getZendeskConfigurationProvider = GetZendeskConfiguration_Factory.create(providePersonalDetailsRepositoryProvider, provideUserFullNameRepositoryProvider, provideCountryRepositoryProvider, provideFeatureToggleManagerProvider, ZendeskPersonalDetailsMapper_Factory.create());
    this.provideAssistantAnalyticsRepositoryProvider = new AssistantAnalyticsRepositoryProvider(assistantDataDependenciesParam);
    this.assistantAnalyticsInteractorProvider = AssistantAnalyticsInteractor_Factory.create(provideAssistantAnalyticsRepositoryProvider);
    // The overview view model is the only consumer of GetAssistantContent; its two mapper
    // factories are created here without arguments.
    this.assistantOverviewViewModelProvider = AssistantOverviewViewModel_Factory.create(getCountryProvider, getAssistantContentProvider, getHelpCenterUrlProvider, getLastChatSessionProvider, updateLastChatSessionProvider, getZendeskConfigurationProvider, assistantAnalyticsInteractorProvider, AssistantOverviewUiMapper_Factory.create(), AssistantActionUiMapper_Factory.create());
    // A second AssistantActionUiMapper_Factory is created for the detail screen, so the two view
    // models do not share that factory object, even though both use the same action mapper type.
    this.assistantDetailViewModelProvider = AssistantDetailViewModel_Factory.create(getCountryProvider, getHelpCenterUrlProvider, getZendeskConfigurationProvider, getLastChatSessionProvider, updateLastChatSessionProvider, assistantAnalyticsInteractorProvider, AssistantActionUiMapper_Factory.create(), AssistantDetailUiMapper_Factory.create());
  }

  @Override
  public void inject(AssistantActivity assistantActivity) {
    // The activity returned by the helper is not used; injection works by setting fields on the
    // instance passed in.
    injectAssistantActivity(assistantActivity);
  }

  @Override
  public Provider<AssistantOverviewViewModel> getAssistantOverviewViewModelProvider(
      ) {
    // This is the same provider object that inject places in the activity, so both access paths
    // build view models the same way.
    return assistantOverviewViewModelProvider;
  }

  @Override
  public Provider<AssistantDetailViewModel> getAssistantDetailViewModelProvider() {
    return assistantDetailViewModelProvider;
  }

  /**
   * The activity receives providers, not view models, so it decides when, and how often, each view
   * model is built.
   */
  private AssistantActivity injectAssistantActivity(AssistantActivity instance) {
    AssistantActivity_MembersInjector.injectOverviewViewModelProvider(instance, assistantOverviewViewModelProvider);
    AssistantActivity_MembersInjector.injectDetailViewModelProvider(instance, assistantDetailViewModelProvider);
    return instance;
  }

  /**
   * The only path to a component instance; checkNotNull throws a NullPointerException on null
   * dependencies before any wiring happens.
   */
  private static final class Factory implements AssistantComponent.Factory {
    @Override
    public AssistantComponent create(AssistantDataDependencies assistantDataDependencies) {
      Preconditions.checkNotNull(assistantDataDependencies);
      return new DaggerAssistantComponent(assistantDataDependencies);
    }
  }

  /**
   * Adapter that calls provideAssistantRepository on every get() and fails with a
   * NullPointerException if that method returns null; it keeps nothing between calls. Used only by
   * GetAssistantContent.
   */
  private static final class AssistantRepositoryProvider implements Provider<AssistantRepository> {
    private final AssistantDataDependencies assistantDataDependencies;

    AssistantRepositoryProvider(AssistantDataDependencies assistantDataDependencies) {
      this.assistantDataDependencies = assistantDataDependencies;
    }

    @Override
    public AssistantRepository get() {
      return Preconditions.checkNotNullFromComponent(assistantDataDependencies.provideAssistantRepository());
    }
  }

  /**
   * Forwards to provideAssistantAnalyticsRepository on each get(), with the same null check; its
   * only consumer is the analytics interactor factory.
   */
  private static final class AssistantAnalyticsRepositoryProvider implements Provider<AssistantAnalyticsRepository> {
    private final AssistantDataDependencies assistantDataDependencies;

    AssistantAnalyticsRepositoryProvider(AssistantDataDependencies assistantDataDependencies) {
      this.assistantDataDependencies = assistantDataDependencies;
    }

    @Override
    public AssistantAnalyticsRepository get() {
      return Preconditions.checkNotNullFromComponent(assistantDataDependencies.provideAssistantAnalyticsRepository());
    }
  }

  /**
   * Forwards each get() to provideLanguageRepository and rejects null; it feeds both
   * GetAssistantContent and GetHelpCenterUrl.
   */
  private static final class LanguageRepositoryProvider implements Provider<LanguageRepository> {
    private final AssistantDataDependencies assistantDataDependencies;

    LanguageRepositoryProvider(AssistantDataDependencies assistantDataDependencies) {
      this.assistantDataDependencies = assistantDataDependencies;
    }

    @Override
    public LanguageRepository get() {
      return Preconditions.checkNotNullFromComponent(assistantDataDependencies.provideLanguageRepository());
    }
  }

  /**
   * Backs the UserRepository binding by calling provideUserFullNameRepository on each get(), with
   * a null check; GetAssistantContent and GetZendeskConfiguration both read through it.
   */
  private static final class UserRepositoryProvider implements Provider<UserRepository> {
    private final AssistantDataDependencies assistantDataDependencies;

    UserRepositoryProvider(AssistantDataDependencies assistantDataDependencies) {
      this.assistantDataDependencies = assistantDataDependencies;
    }

    @Override
    public UserRepository get() {
      return Preconditions.checkNotNullFromComponent(assistantDataDependencies.provideUserFullNameRepository());
    }
  }

  /**
   * Calls provideCountryRepository on every get() and rejects null; because four use-case
   * factories share this adapter, a null there breaks both screens.
   */
  private static final class CountryRepositoryProvider implements Provider<CountryRepository> {
    private final AssistantDataDependencies assistantDataDependencies;

    CountryRepositoryProvider(AssistantDataDependencies assistantDataDependencies) {
      this.assistantDataDependencies = assistantDataDependencies;
    }

    @Override
    public CountryRepository get() {
      return Preconditions.checkNotNullFromComponent(assistantDataDependencies.provideCountryRepository());
    }
  }

  /**
   * Forwards to provideLegalUrlsRepository with a null check; only the help-center URL use case
   * depends on it.
   */
  private static final class LegalUrlsRepositoryProvider implements Provider<LegalUrlsRepository> {
    private final AssistantDataDependencies assistantDataDependencies;

    LegalUrlsRepositoryProvider(AssistantDataDependencies assistantDataDependencies) {
      this.assistantDataDependencies = assistantDataDependencies;
    }

    @Override
    public LegalUrlsRepository get() {
      return Preconditions.checkNotNullFromComponent(assistantDataDependencies.provideLegalUrlsRepository());
    }
  }

  /**
   * Calls provideChatSessionRepository on every get(); whether the read and update use cases see
   * the same repository object depends on what that method returns.
   */
  private static final class ChatSessionRepositoryProvider implements Provider<ChatSessionRepository> {
    private final AssistantDataDependencies assistantDataDependencies;

    ChatSessionRepositoryProvider(AssistantDataDependencies assistantDataDependencies) {
      this.assistantDataDependencies = assistantDataDependencies;
    }

    @Override
    public ChatSessionRepository get() {
      return Preconditions.checkNotNullFromComponent(assistantDataDependencies.provideChatSessionRepository());
    }
  }

  /**
   * Forwards to providePersonalDetailsRepository with a null check; used only to build the Zendesk
   * configuration use case.
   */
  private static final class PersonalDetailsRepositoryProvider implements Provider<PersonalDetailsRepository> {
    private final AssistantDataDependencies assistantDataDependencies;

    PersonalDetailsRepositoryProvider(AssistantDataDependencies assistantDataDependencies) {
      this.assistantDataDependencies = assistantDataDependencies;
    }

    @Override
    public PersonalDetailsRepository get() {
      return Preconditions.checkNotNullFromComponent(assistantDataDependencies.providePersonalDetailsRepository());
    }
  }

  /**
   * Calls provideFeatureToggleManager on each get() and rejects null; its only consumer is the
   * Zendesk configuration use case factory.
   */
  private static final class FeatureToggleManagerProvider implements Provider<FeatureToggleManager> {
    private final AssistantDataDependencies assistantDataDependencies;

    FeatureToggleManagerProvider(AssistantDataDependencies assistantDataDependencies) {
      this.assistantDataDependencies = assistantDataDependencies;
    }

    @Override
    public FeatureToggleManager get() {
      return Preconditions.checkNotNullFromComponent(assistantDataDependencies.provideFeatureToggleManager());
    }
  }
}
