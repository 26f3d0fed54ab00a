/*
 * Wires the assistant and chat-session data layer behind AssistantDataComponent from three
 * sources: OuterDependencies, BffComponent (remote assistant data source) and LocalComponent
 * (chat-session local data source). The constructor stores OuterDependencies and then calls
 * initialize, which builds a chain of javax.inject providers but creates no repository yet. The
 * two repositories are built on first request and then cached. Every other accessor forwards to
 * OuterDependencies on each call. Instances come only from factory(), whose Factory rejects null
 * arguments before construction.
 */
package com.telvinor.android.di.assistant;

import com.telvinor.android.bff.di.BffComponent;
import com.telvinor.android.data.assistant.datasource.AssistantRemoteDataSource;
import com.telvinor.android.data.assistant.mapper.AssistantContactActionsDataMapper_Factory;
import com.telvinor.android.data.assistant.mapper.AssistantContactReasonsDataMapper;
import com.telvinor.android.data.assistant.mapper.AssistantContactReasonsDataMapper_Factory;
import com.telvinor.android.data.assistant.mapper.AssistantDataMapper;
import com.telvinor.android.data.assistant.mapper.AssistantDataMapper_Factory;
import com.telvinor.android.data.assistant.repositories.AssistantRepositoryImpl;
import com.telvinor.android.data.assistant.repositories.AssistantRepositoryImpl_Factory;
import com.telvinor.android.data.chat.datasource.ChatSessionLocalDataSource;
import com.telvinor.android.data.chat.mapper.ChatSessionDataMapper_Factory;
import com.telvinor.android.data.chat.repository.ChatSessionRepositoryImpl;
import com.telvinor.android.data.chat.repository.ChatSessionRepositoryImpl_Factory;
import com.telvinor.android.di.base.BaseComponent;
import com.telvinor.android.di.outer.BffOuterDependencies;
import com.telvinor.android.di.outer.OuterDependencies;
import com.telvinor.android.domain.analytics.respository.AssistantAnalyticsRepository;
import com.telvinor.android.domain.analytics.respository.CommonAnalyticsRepository;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.experiments.repository.FeatureToggleManager;
import com.telvinor.android.domain.language.repository.LanguageRepository;
import com.telvinor.android.domain.legalurls.LegalUrlsRepository;
import com.telvinor.android.domain.personaldetails.repositories.PersonalDetailsRepository;
import com.telvinor.android.domain.support.assistant.repositories.AssistantRepository;
import com.telvinor.android.domain.support.chat.repository.ChatSessionRepository;
import com.telvinor.android.domain.user.repository.UserRepository;
import com.telvinor.android.local.di.LocalComponent;

import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

public final class DaggerAssistantDataComponent implements AssistantDataComponent {
  private final DaggerAssistantDataComponent assistantDataComponent = this;

  private Provider<AssistantRemoteDataSource> assistantRemoteDataSourceProvider;

  private Provider<AssistantContactReasonsDataMapper> assistantContactReasonsDataMapperProvider;

  private Provider<AssistantDataMapper> assistantDataMapperProvider;

  private Provider<AssistantRepositoryImpl> assistantRepositoryImplProvider;

  /**
   * Caching wrapper around assistantRepositoryImplProvider. provideAssistantRepository reads this
   * field, not the raw provider, so once the first repository exists, later callers receive it
   * instead of a newly built one.
   */
  private Provider<AssistantRepository> bindAssistantRepositoryProvider;

  /**
   * Kept as a field because the pass-through accessors read it on every call. The other
   * constructor arguments are only handed to initialize.
   */
  private final OuterDependencies outerDependencies;

  private Provider<ChatSessionLocalDataSource> chatSessionLocalDataSourceProvider;

  private Provider<ChatSessionRepositoryImpl> chatSessionRepositoryImplProvider;

  private Provider<ChatSessionRepository> bindChatSessionRepositoryProvider;

  private DaggerAssistantDataComponent(BaseComponent baseComponent,
      OuterDependencies outerDependenciesParam,
      BffOuterDependencies bffOuterDependenciesParam, BffComponent bffComponent,
      LocalComponent localComponent) {

    this.outerDependencies = outerDependenciesParam;
    // initialize only assigns providers, so the first real objects are created when a repository
    // accessor is called.
    initialize(baseComponent, outerDependenciesParam, bffOuterDependenciesParam, bffComponent, localComponent);

  }

  public static AssistantDataComponent.Factory factory() {
    return new Factory();
  }

  private void initialize(final BaseComponent baseComponent, final OuterDependencies outerDependenciesParam, final BffOuterDependencies bffOuterDependenciesParam, final BffComponent bffComponent, final LocalComponent localComponent) {
    // Order matters here. Each provider field is passed by value into the next factory, so moving
    // a line below the line that uses it would pass null to that factory.
    this.assistantRemoteDataSourceProvider = new AssistantRemoteDataSourceProvider(bffComponent);
    // The contact-actions mapper factory is created inline rather than stored in a field, since no
    // other provider here uses it.
    this.assistantContactReasonsDataMapperProvider = AssistantContactReasonsDataMapper_Factory.create(AssistantContactActionsDataMapper_Factory.create());
    this.assistantDataMapperProvider = AssistantDataMapper_Factory.create(assistantContactReasonsDataMapperProvider);
    this.assistantRepositoryImplProvider = AssistantRepositoryImpl_Factory.create(assistantRemoteDataSourceProvider, assistantDataMapperProvider);
    // SingleCheck.provider memoizes its delegate's result. If two threads make the first call at
    // the same moment, it may build more than one AssistantRepositoryImpl, but once a value is
    // stored it returns that value. The raw Provider cast lets a Provider<AssistantRepositoryImpl>
    // be stored as a Provider<AssistantRepository>.
    this.bindAssistantRepositoryProvider = SingleCheck.provider((Provider) assistantRepositoryImplProvider);
    this.chatSessionLocalDataSourceProvider = new ChatSessionLocalDataSourceProvider(localComponent);
    // Chat sessions follow the same pattern: the local data source provider plus an inline
    // ChatSessionDataMapper factory, cached by SingleCheck on the next line.
    this.chatSessionRepositoryImplProvider = ChatSessionRepositoryImpl_Factory.create(chatSessionLocalDataSourceProvider, ChatSessionDataMapper_Factory.create());
    this.bindChatSessionRepositoryProvider = SingleCheck.provider((Provider) chatSessionRepositoryImplProvider);
  }

  @Override
  public UserRepository provideUserFullNameRepository() {
    // Nothing is cached for this accessor. Each call asks OuterDependencies again, and a null
    // result throws NullPointerException through checkNotNullFromComponent.
    return Preconditions.checkNotNullFromComponent(outerDependencies.provideUserRepository());
  }

  @Override
  public LanguageRepository provideLanguageRepository() {
    return Preconditions.checkNotNullFromComponent(outerDependencies.provideLanguageRepository());
  }

  @Override
  public AssistantRepository provideAssistantRepository() {
    // First call: SingleCheck delegates to the AssistantRepositoryImpl factory, which was built
    // over the remote data source and mapper providers. Second call: the stored object comes back
    // without that factory being called again.
    return bindAssistantRepositoryProvider.get();
  }

  @Override
  public CountryRepository provideCountryRepository() {
    return Preconditions.checkNotNullFromComponent(outerDependencies.provideCountryRepository());
  }

  @Override
  public LegalUrlsRepository provideLegalUrlsRepository() {
    return Preconditions.checkNotNullFromComponent(outerDependencies.provideLegalUrlsRepository());
  }

  @Override
  public FeatureToggleManager provideFeatureToggleManager() {
    return Preconditions.checkNotNullFromComponent(outerDependencies.provideFeatureToggleManager());
  }

  @Override
  public PersonalDetailsRepository providePersonalDetailsRepository() {
    return Preconditions.checkNotNullFromComponent(outerDependencies.providePersonalDetailsRepository());
  }

  @Override
  public ChatSessionRepository provideChatSessionRepository() {
    // Same memoized path as the assistant repository, so repeat calls share the first
    // ChatSessionRepositoryImpl built.
    return bindChatSessionRepositoryProvider.get();
  }

  @Override
  public CommonAnalyticsRepository provideCommonAnalyticsRepository() {
    return Preconditions.checkNotNullFromComponent(outerDependencies.provideCommonAnalyticsRepository());
  }

  @Override
  public AssistantAnalyticsRepository provideAssistantAnalyticsRepository() {
    return Preconditions.checkNotNullFromComponent(outerDependencies.provideAssistantAnalyticsRepository());
  }

  private static final class Factory implements AssistantDataComponent.Factory {
    @Override
    public AssistantDataComponent create(BaseComponent baseComponent,
        OuterDependencies outerDependencies, BffOuterDependencies bffOuterDependencies,
        BffComponent bffComponent, LocalComponent localComponent) {
      // Any null argument throws NullPointerException here, before a component or any provider
      // exists.
      Preconditions.checkNotNull(baseComponent);
      Preconditions.checkNotNull(outerDependencies);
      Preconditions.checkNotNull(bffOuterDependencies);
      Preconditions.checkNotNull(bffComponent);
      Preconditions.checkNotNull(localComponent);
      return new DaggerAssistantDataComponent(baseComponent, outerDependencies, bffOuterDependencies, bffComponent, localComponent);
    }
  }

  /**
   * Adapts BffComponent into a Provider so it can be passed to the AssistantRepositoryImpl
   * factory. Each get asks bffComponent again and throws NullPointerException if it returns null.
   */
  private static final class AssistantRemoteDataSourceProvider implements Provider<AssistantRemoteDataSource> {
    private final BffComponent bffComponent;

    AssistantRemoteDataSourceProvider(BffComponent bffComponent) {
      this.bffComponent = bffComponent;
    }

    @Override
    public AssistantRemoteDataSource get() {
      return Preconditions.checkNotNullFromComponent(bffComponent.assistantRemoteDataSource());
    }
  }

  /**
   * Same adapter for LocalComponent. Each get asks for the chat-session local data source again
   * and rejects a null result.
   */
  private static final class ChatSessionLocalDataSourceProvider implements Provider<ChatSessionLocalDataSource> {
    private final LocalComponent localComponent;

    ChatSessionLocalDataSourceProvider(LocalComponent localComponent) {
      this.localComponent = localComponent;
    }

    @Override
    public ChatSessionLocalDataSource get() {
      return Preconditions.checkNotNullFromComponent(localComponent.chatSessionLocalDataSource());
    }
  }
}
