package app.weblinks;

import app.language.LanguageSettings;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import help.contact.ContactUrlProvider;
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
public final class ReportUrlBuilder_Factory implements Factory<ReportUrlBuilder> {
  private final Provider<ContactUrlProvider> contentReportUrlConfigProvider;

  private final Provider<LanguageSettings> appLocaleManagerProvider;

  public ReportUrlBuilder_Factory(Provider<ContactUrlProvider> contentReportUrlConfigProvider,
      Provider<LanguageSettings> appLocaleManagerProvider) {
    this.contentReportUrlConfigProvider = contentReportUrlConfigProvider;
    this.appLocaleManagerProvider = appLocaleManagerProvider;
  }

  @Override
  public ReportUrlBuilder get() {
    return newInstance(contentReportUrlConfigProvider.get(), appLocaleManagerProvider.get());
  }

  public static ReportUrlBuilder_Factory create(
      Provider<ContactUrlProvider> contentReportUrlConfigProvider,
      Provider<LanguageSettings> appLocaleManagerProvider) {
    return new ReportUrlBuilder_Factory(contentReportUrlConfigProvider, appLocaleManagerProvider);
  }

  public static ReportUrlBuilder newInstance(ContactUrlProvider contentReportUrlConfig,
      LanguageSettings appLocaleManager) {
    return new ReportUrlBuilder(contentReportUrlConfig, appLocaleManager);
  }
}
