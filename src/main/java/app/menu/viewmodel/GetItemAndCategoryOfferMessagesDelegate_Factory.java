package app.menu.viewmodel;

import app.menu.flags.MenuRedesignOfItemAndCategoryLevelOfferMessagesToggle;
import app.timer.TimerNotifier;
import coroutines.CoroutineContexts;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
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
public final class GetItemAndCategoryOfferMessagesDelegate_Factory implements Factory<GetItemAndCategoryOfferMessagesDelegate> {
  private final Provider<MenuRedesignOfItemAndCategoryLevelOfferMessagesToggle> menuRedesignOfItemAndCategoryLevelOfferMessagesFeatureProvider;

  private final Provider<ItemAndCategoryOfferMapper> getItemAndCategoryOfferMessagesProvider;

  private final Provider<CoroutineContexts> coroutineContextsProvider;

  private final Provider<TimerNotifier> performanceLoggerProvider;

  public GetItemAndCategoryOfferMessagesDelegate_Factory(
      Provider<MenuRedesignOfItemAndCategoryLevelOfferMessagesToggle> menuRedesignOfItemAndCategoryLevelOfferMessagesFeatureProvider,
      Provider<ItemAndCategoryOfferMapper> getItemAndCategoryOfferMessagesProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<TimerNotifier> performanceLoggerProvider) {
    this.menuRedesignOfItemAndCategoryLevelOfferMessagesFeatureProvider = menuRedesignOfItemAndCategoryLevelOfferMessagesFeatureProvider;
    this.getItemAndCategoryOfferMessagesProvider = getItemAndCategoryOfferMessagesProvider;
    this.coroutineContextsProvider = coroutineContextsProvider;
    this.performanceLoggerProvider = performanceLoggerProvider;
  }

  @Override
  public GetItemAndCategoryOfferMessagesDelegate get() {
    return newInstance(menuRedesignOfItemAndCategoryLevelOfferMessagesFeatureProvider.get(), getItemAndCategoryOfferMessagesProvider.get(), coroutineContextsProvider.get(), performanceLoggerProvider.get());
  }

  public static GetItemAndCategoryOfferMessagesDelegate_Factory create(
      Provider<MenuRedesignOfItemAndCategoryLevelOfferMessagesToggle> menuRedesignOfItemAndCategoryLevelOfferMessagesFeatureProvider,
      Provider<ItemAndCategoryOfferMapper> getItemAndCategoryOfferMessagesProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<TimerNotifier> performanceLoggerProvider) {
    return new GetItemAndCategoryOfferMessagesDelegate_Factory(menuRedesignOfItemAndCategoryLevelOfferMessagesFeatureProvider, getItemAndCategoryOfferMessagesProvider, coroutineContextsProvider, performanceLoggerProvider);
  }

  public static GetItemAndCategoryOfferMessagesDelegate newInstance(
      MenuRedesignOfItemAndCategoryLevelOfferMessagesToggle menuRedesignOfItemAndCategoryLevelOfferMessagesFeature,
      ItemAndCategoryOfferMapper getItemAndCategoryOfferMessages,
      CoroutineContexts coroutineContexts, TimerNotifier performanceLogger) {
    return new GetItemAndCategoryOfferMessagesDelegate(menuRedesignOfItemAndCategoryLevelOfferMessagesFeature, getItemAndCategoryOfferMessages, coroutineContexts, performanceLogger);
  }
}
