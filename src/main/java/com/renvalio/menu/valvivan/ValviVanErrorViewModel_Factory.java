package com.renvalio.menu.valvivan;

import app.valvivan.ui.GroupOrderErrorMapper;
import com.renvalio.menu.model.ValviVanError;
import dagger.internal.DaggerGenerated;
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
public final class ValviVanErrorViewModel_Factory {
  private final Provider<GroupOrderErrorMapper> valviVanErrorUiModelFactoryProvider;

  public ValviVanErrorViewModel_Factory(
      Provider<GroupOrderErrorMapper> valviVanErrorUiModelFactoryProvider) {
    this.valviVanErrorUiModelFactoryProvider = valviVanErrorUiModelFactoryProvider;
  }

  public ValviVanErrorViewModel get(ValviVanError error) {
    return newInstance(valviVanErrorUiModelFactoryProvider.get(), error);
  }

  public static ValviVanErrorViewModel_Factory create(
      Provider<GroupOrderErrorMapper> valviVanErrorUiModelFactoryProvider) {
    return new ValviVanErrorViewModel_Factory(valviVanErrorUiModelFactoryProvider);
  }

  public static ValviVanErrorViewModel newInstance(
      GroupOrderErrorMapper valviVanErrorUiModelFactory, ValviVanError error) {
    return new ValviVanErrorViewModel(valviVanErrorUiModelFactory, error);
  }
}
