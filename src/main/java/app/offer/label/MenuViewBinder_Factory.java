package app.offer.label;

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
public final class MenuViewBinder_Factory implements Factory<MenuViewBinder> {
  private final Provider<NonOverrideDataBinder> nonOverrideDataViewBinderProvider;

  private final Provider<IntentDataBinder> intentDataViewBinderProvider;

  private final Provider<BasketTrayPresenter> basketTrayViewBinderProvider;

  private final Provider<ServiceInfoPresenter> serviceInfoToggleBinderProvider;

  public MenuViewBinder_Factory(Provider<NonOverrideDataBinder> nonOverrideDataViewBinderProvider,
      Provider<IntentDataBinder> intentDataViewBinderProvider,
      Provider<BasketTrayPresenter> basketTrayViewBinderProvider,
      Provider<ServiceInfoPresenter> serviceInfoToggleBinderProvider) {
    this.nonOverrideDataViewBinderProvider = nonOverrideDataViewBinderProvider;
    this.intentDataViewBinderProvider = intentDataViewBinderProvider;
    this.basketTrayViewBinderProvider = basketTrayViewBinderProvider;
    this.serviceInfoToggleBinderProvider = serviceInfoToggleBinderProvider;
  }

  @Override
  public MenuViewBinder get() {
    return newInstance(nonOverrideDataViewBinderProvider.get(), intentDataViewBinderProvider.get(), basketTrayViewBinderProvider.get(), serviceInfoToggleBinderProvider.get());
  }

  public static MenuViewBinder_Factory create(
      Provider<NonOverrideDataBinder> nonOverrideDataViewBinderProvider,
      Provider<IntentDataBinder> intentDataViewBinderProvider,
      Provider<BasketTrayPresenter> basketTrayViewBinderProvider,
      Provider<ServiceInfoPresenter> serviceInfoToggleBinderProvider) {
    return new MenuViewBinder_Factory(nonOverrideDataViewBinderProvider, intentDataViewBinderProvider, basketTrayViewBinderProvider, serviceInfoToggleBinderProvider);
  }

  public static MenuViewBinder newInstance(NonOverrideDataBinder nonOverrideDataViewBinder,
      IntentDataBinder intentDataViewBinder, BasketTrayPresenter basketTrayViewBinder,
      ServiceInfoPresenter serviceInfoToggleBinder) {
    return new MenuViewBinder(nonOverrideDataViewBinder, intentDataViewBinder, basketTrayViewBinder, serviceInfoToggleBinder);
  }
}
