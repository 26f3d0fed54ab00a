package com.telvinor.android.repositories.leanplum;

import com.telvinor.android.activity.content.inbox.LeanplumHelper;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class InboxRepositoryImpl_Factory implements Factory<InboxRepositoryImpl> {
  private final Provider<ITakeawayInboxDataSource> takeawayInboxDataSourceProvider;

  private final Provider<LeanplumHelper> leanplumHelperProvider;

  public InboxRepositoryImpl_Factory(
      Provider<ITakeawayInboxDataSource> takeawayInboxDataSourceProvider,
      Provider<LeanplumHelper> leanplumHelperProvider) {
    this.takeawayInboxDataSourceProvider = takeawayInboxDataSourceProvider;
    this.leanplumHelperProvider = leanplumHelperProvider;
  }

  @Override
  public InboxRepositoryImpl get() {
    return newInstance(takeawayInboxDataSourceProvider.get(), leanplumHelperProvider.get());
  }

  public static InboxRepositoryImpl_Factory create(
      Provider<ITakeawayInboxDataSource> takeawayInboxDataSourceProvider,
      Provider<LeanplumHelper> leanplumHelperProvider) {
    return new InboxRepositoryImpl_Factory(takeawayInboxDataSourceProvider, leanplumHelperProvider);
  }

  public static InboxRepositoryImpl newInstance(ITakeawayInboxDataSource takeawayInboxDataSource,
      LeanplumHelper leanplumHelper) {
    return new InboxRepositoryImpl(takeawayInboxDataSource, leanplumHelper);
  }
}
