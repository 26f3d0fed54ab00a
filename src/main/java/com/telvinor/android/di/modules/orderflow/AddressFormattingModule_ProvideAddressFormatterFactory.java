package com.telvinor.android.di.modules.orderflow;

import com.telvinor.android.repositories.addresses.AddressFormatter;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata("dagger.Reusable")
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
public final class AddressFormattingModule_ProvideAddressFormatterFactory implements Factory<AddressFormatter> {
  private final AddressFormattingModule module;

  public AddressFormattingModule_ProvideAddressFormatterFactory(AddressFormattingModule module) {
    this.module = module;
  }

  @Override
  public AddressFormatter get() {
    return provideAddressFormatter(module);
  }

  public static AddressFormattingModule_ProvideAddressFormatterFactory create(
      AddressFormattingModule module) {
    return new AddressFormattingModule_ProvideAddressFormatterFactory(module);
  }

  public static AddressFormatter provideAddressFormatter(AddressFormattingModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAddressFormatter());
  }
}
