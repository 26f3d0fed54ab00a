package com.telvinor.android.di.modules.orderflow;

import com.telvinor.android.repositories.newsletter.datasource.NewsletterSubscriptionRemoteDataSource;
import com.telvinor.android.repositories.shared.request.RequestHelper;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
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
public final class ContactFormModule_Companion_ProvideNewsletterSubscriptionRemoteDataSourceFactory implements Factory<NewsletterSubscriptionRemoteDataSource> {
  private final Provider<RequestHelper> requestHelperProvider;

  public ContactFormModule_Companion_ProvideNewsletterSubscriptionRemoteDataSourceFactory(
      Provider<RequestHelper> requestHelperProvider) {
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public NewsletterSubscriptionRemoteDataSource get() {
    return provideNewsletterSubscriptionRemoteDataSource(requestHelperProvider.get());
  }

  public static ContactFormModule_Companion_ProvideNewsletterSubscriptionRemoteDataSourceFactory create(
      Provider<RequestHelper> requestHelperProvider) {
    return new ContactFormModule_Companion_ProvideNewsletterSubscriptionRemoteDataSourceFactory(requestHelperProvider);
  }

  public static NewsletterSubscriptionRemoteDataSource provideNewsletterSubscriptionRemoteDataSource(
      RequestHelper requestHelper) {
    return Preconditions.checkNotNullFromProvides(ContactFormModule.Companion.provideNewsletterSubscriptionRemoteDataSource(requestHelper));
  }
}
