package com.renvalio.helpcentre.ui.form;

import app.analytics2.AnalyticsListener;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import helpform.ViewModelFactory;
import javax.annotation.processing.Generated;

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
public final class HelpFormActivity_MembersInjector implements MembersInjector<HelpFormActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AnalyticsListener> eventLoggerProvider;

  public HelpFormActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AnalyticsListener> eventLoggerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  public static MembersInjector<HelpFormActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AnalyticsListener> eventLoggerProvider) {
    return new HelpFormActivity_MembersInjector(viewModelFactoryProvider, eventLoggerProvider);
  }

  @Override
  public void injectMembers(HelpFormActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectEventLogger(instance, eventLoggerProvider.get());
  }

  @InjectedFieldSignature("com.renvalio.helpcentre.ui.form.HelpFormActivity.viewModelFactory")
  public static void injectViewModelFactory(HelpFormActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.renvalio.helpcentre.ui.form.HelpFormActivity.eventLogger")
  public static void injectEventLogger(HelpFormActivity instance, AnalyticsListener eventLogger) {
    instance.eventLogger = eventLogger;
  }
}
