/*
 * Builds InboxViewModel objects in two stages: the constructor receives eight dependencies, and
 * then BaseViewModel_MembersInjector sets three analytics fields inherited from the base view
 * model. The factory holds eleven providers and reads each exactly once per get() call, so every
 * call yields a new view model. newInstance performs only the constructor stage and leaves the
 * three base fields for the caller to set, which get() does right after.
 */
package com.telvinor.android.activity.content.inbox.presenter;

import com.telvinor.android.activity.content.inbox.InboxHelper;
import com.telvinor.android.activity.content.inbox.usecase.DeleteAllMessages;
import com.telvinor.android.activity.content.inbox.usecase.DeleteMessage;
import com.telvinor.android.activity.content.inbox.usecase.GetInboxMessages;
import com.telvinor.android.activity.content.inbox.usecase.MarkAllMessagesRead;
import com.telvinor.android.activity.content.inbox.usecase.MarkMessageRead;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.repositories.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.repositories.config.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InboxViewModel_Factory implements Factory<InboxViewModel> {
  /**
   * Like every provider here, this one is queried on each get() call rather than once at
   * construction, so the binding behind it decides whether view models share a ConfigRepository.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<GetInboxMessages> getInboxMessagesProvider;

  private final Provider<MarkMessageRead> markMessageReadProvider;

  private final Provider<DeleteMessage> deleteMessageProvider;

  private final Provider<DeleteAllMessages> deleteAllMessagesProvider;

  private final Provider<MarkAllMessagesRead> markAllMessagesReadProvider;

  private final Provider<InboxHelper> inboxHelperProvider;

  /**
   * The last three providers are not constructor arguments; they feed the base class fields after
   * construction.
   */
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public InboxViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<GetInboxMessages> getInboxMessagesProvider,
      Provider<MarkMessageRead> markMessageReadProvider,
      Provider<DeleteMessage> deleteMessageProvider,
      Provider<DeleteAllMessages> deleteAllMessagesProvider,
      Provider<MarkAllMessagesRead> markAllMessagesReadProvider,
      Provider<InboxHelper> inboxHelperProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.getInboxMessagesProvider = getInboxMessagesProvider;
    this.markMessageReadProvider = markMessageReadProvider;
    this.deleteMessageProvider = deleteMessageProvider;
    this.deleteAllMessagesProvider = deleteAllMessagesProvider;
    this.markAllMessagesReadProvider = markAllMessagesReadProvider;
    this.inboxHelperProvider = inboxHelperProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public InboxViewModel get() {
    // All eight constructor providers are read here, left to right, before any base field is
    // touched; if one throws, no instance is returned and the providers after it are not read.
    InboxViewModel instance = newInstance(configRepositoryProvider.get(), dispatchersProvider.get(), getInboxMessagesProvider.get(), markMessageReadProvider.get(), deleteMessageProvider.get(), deleteAllMessagesProvider.get(), markAllMessagesReadProvider.get(), inboxHelperProvider.get());
    // These three assignments run only after the constructor returns, so the InboxViewModel
    // constructor cannot rely on this factory having set them; they are set in the same order that
    // InboxViewModel_MembersInjector uses.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    return instance;
  }

  /**
   * Takes the same parameters in the same order as the constructor, eight constructor providers
   * followed by three for the base fields; create adds nothing beyond calling new.
   */
  public static InboxViewModel_Factory create(Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<GetInboxMessages> getInboxMessagesProvider,
      Provider<MarkMessageRead> markMessageReadProvider,
      Provider<DeleteMessage> deleteMessageProvider,
      Provider<DeleteAllMessages> deleteAllMessagesProvider,
      Provider<MarkAllMessagesRead> markAllMessagesReadProvider,
      Provider<InboxHelper> inboxHelperProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new InboxViewModel_Factory(configRepositoryProvider, dispatchersProvider, getInboxMessagesProvider, markMessageReadProvider, deleteMessageProvider, deleteAllMessagesProvider, markAllMessagesReadProvider, inboxHelperProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider);
  }

  /**
   * Takes plain values rather than providers, so a caller that has already resolved the
   * dependencies can build the view model; the result lacks the three base fields until they are
   * injected separately.
   */
  public static InboxViewModel newInstance(ConfigRepository configRepository,
      CoroutineContextProvider dispatchers, GetInboxMessages getInboxMessages,
      MarkMessageRead markMessageRead, DeleteMessage deleteMessage,
      DeleteAllMessages deleteAllMessages, MarkAllMessagesRead markAllMessagesRead,
      InboxHelper inboxHelper) {
    return new InboxViewModel(configRepository, dispatchers, getInboxMessages, markMessageRead, deleteMessage, deleteAllMessages, markAllMessagesRead, inboxHelper);
  }
}
