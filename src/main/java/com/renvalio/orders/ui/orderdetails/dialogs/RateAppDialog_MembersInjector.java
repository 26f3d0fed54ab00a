package com.renvalio.orders.ui.orderdetails.dialogs;

import app.variant.BrandStringFormatter;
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
public final class RateAppDialog_MembersInjector implements MembersInjector<RateAppDialog> {
  private final Provider<BrandStringFormatter> variantStringPickerProvider;

  public RateAppDialog_MembersInjector(Provider<BrandStringFormatter> variantStringPickerProvider) {
    this.variantStringPickerProvider = variantStringPickerProvider;
  }

  public static MembersInjector<RateAppDialog> create(
      Provider<BrandStringFormatter> variantStringPickerProvider) {
    return new RateAppDialog_MembersInjector(variantStringPickerProvider);
  }

  @Override
  public void injectMembers(RateAppDialog instance) {
    injectVariantStringPicker(instance, variantStringPickerProvider.get());
  }

  @InjectedFieldSignature("com.renvalio.orders.ui.orderdetails.dialogs.RateAppDialog.variantStringPicker")
  public static void injectVariantStringPicker(RateAppDialog instance,
      BrandStringFormatter variantStringPicker) {
    instance.variantStringPicker = variantStringPicker;
  }
}
