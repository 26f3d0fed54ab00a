package com.privomex.exclusions.display;

import app.exclusions.display.ExclusionNavigationHandler;
import app.variant.BrandNameResourcePicker;
import app.viewmodel.ViewModelFactory;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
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
public final class ExclusionsActivity_MembersInjector implements MembersInjector<ExclusionsActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<ExclusionNavigationHandler> exclusionsNavigatorProvider;

  private final Provider<BrandNameResourcePicker> variantStringResourcePickerProvider;

  public ExclusionsActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ExclusionNavigationHandler> exclusionsNavigatorProvider,
      Provider<BrandNameResourcePicker> variantStringResourcePickerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.exclusionsNavigatorProvider = exclusionsNavigatorProvider;
    this.variantStringResourcePickerProvider = variantStringResourcePickerProvider;
  }

  public static MembersInjector<ExclusionsActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ExclusionNavigationHandler> exclusionsNavigatorProvider,
      Provider<BrandNameResourcePicker> variantStringResourcePickerProvider) {
    return new ExclusionsActivity_MembersInjector(viewModelFactoryProvider, exclusionsNavigatorProvider, variantStringResourcePickerProvider);
  }

  @Override
  public void injectMembers(ExclusionsActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectExclusionsNavigator(instance, exclusionsNavigatorProvider.get());
    injectVariantStringResourcePicker(instance, variantStringResourcePickerProvider.get());
  }

  @InjectedFieldSignature("com.privomex.exclusions.display.ExclusionsActivity.viewModelFactory")
  public static void injectViewModelFactory(ExclusionsActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.privomex.exclusions.display.ExclusionsActivity.exclusionsNavigator")
  public static void injectExclusionsNavigator(ExclusionsActivity instance,
      ExclusionNavigationHandler exclusionsNavigator) {
    instance.exclusionsNavigator = exclusionsNavigator;
  }

  @InjectedFieldSignature("com.privomex.exclusions.display.ExclusionsActivity.variantStringResourcePicker")
  public static void injectVariantStringResourcePicker(ExclusionsActivity instance,
      BrandNameResourcePicker variantStringResourcePicker) {
    instance.variantStringResourcePicker = variantStringResourcePicker;
  }
}
